/*
 * Holds a ConstraintLayout root and eight views handed to its constructor: a FloatingActionButton,
 * two AppCompatImageView fields, a LinearLayout, a RecyclerView2, a LoadingView, a LyricPanelView
 * and a TextView. No inflate or bind method exists, so the caller must look these up first.
 */
package com.talnodex.star.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import toolbar.LyricPanelView;

import recycler.RecyclerView2;

import loading.LoadingView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ActivitySearchContentBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * backImage and clearImage share the AppCompatImageView type, so only their constructor
     * position distinguishes them.
     */
    @NonNull
    public final AppCompatImageView backImage;

    @NonNull
    public final AppCompatImageView clearImage;

    @NonNull
    public final TextView hintText;

    @NonNull
    public final LinearLayout resultLayout;

    @NonNull
    public final LoadingView loadingView;

    @NonNull
    public final LyricPanelView titleBar;

    @NonNull
    public final RecyclerView2 stateView;

    @NonNull
    public final FloatingActionButton searchFab;

    /**
     * The constructor order differs from the field order, and the values are stored without
     * checks.
     */
    public ActivitySearchContentBinding(@NonNull ConstraintLayout rootView,
            @NonNull FloatingActionButton searchFab, @NonNull AppCompatImageView backImage,
            @NonNull AppCompatImageView clearImage, @NonNull LinearLayout resultLayout,
            @NonNull RecyclerView2 stateView, @NonNull LoadingView loadingView,
            @NonNull LyricPanelView titleBar, @NonNull TextView hintText) {
        this.rootView = rootView;
        this.searchFab = searchFab;
        this.backImage = backImage;
        this.clearImage = clearImage;
        this.resultLayout = resultLayout;
        this.stateView = stateView;
        this.loadingView = loadingView;
        this.titleBar = titleBar;
        this.hintText = hintText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
