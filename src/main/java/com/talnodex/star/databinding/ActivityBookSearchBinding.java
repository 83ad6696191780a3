package com.talnodex.star.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import toolbar.LyricPanelView;

import loading.LoadingView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ActivityBookSearchBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView bookRecycler;

    @NonNull
    public final TextView countText;

    @NonNull
    public final TextView hintText;

    @NonNull
    public final RecyclerView historyRecycler;

    @NonNull
    public final LoadingView loadingView;

    @NonNull
    public final RecyclerView resultRecycler;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final FloatingActionButton searchFab;

    @NonNull
    public final LyricPanelView titleBar;

    /**
     * Three RecyclerView parameters (bookRecycler, historyRecycler, resultRecycler) and two
     * TextView parameters share types. Only their position tells them apart, so callers must match
     * this order exactly.
     */
    public ActivityBookSearchBinding(@NonNull ConstraintLayout rootView,
            @NonNull FloatingActionButton searchFab, @NonNull LinearLayout contentLayout,
            @NonNull RecyclerView bookRecycler, @NonNull LoadingView loadingView,
            @NonNull RecyclerView historyRecycler, @NonNull RecyclerView resultRecycler,
            @NonNull LyricPanelView titleBar, @NonNull TextView countText,
            @NonNull TextView hintText) {
        this.rootView = rootView;
        this.searchFab = searchFab;
        this.contentLayout = contentLayout;
        this.bookRecycler = bookRecycler;
        this.loadingView = loadingView;
        this.historyRecycler = historyRecycler;
        this.resultRecycler = resultRecycler;
        this.titleBar = titleBar;
        this.countText = countText;
        this.hintText = hintText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
