package com.talnodex.star.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import toolbar.LyricPanelView;
import toolbar.SearchBar;

import recycler.RecyclerView2;

import app.book.ui.EditTextView;

import loading.LoadingView;

public final class ActivityImportBookBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final TextView messageText;

    @NonNull
    public final TextView pathText;

    @NonNull
    public final EditTextView progressView;

    @NonNull
    public final LoadingView loadingView;

    @NonNull
    public final SearchBar searchBar;

    @NonNull
    public final RecyclerView2 stateView;

    @NonNull
    public final LyricPanelView titleBar;

    /**
     * messageText and pathText are both TextView but sit apart in the list, with progressView
     * between them. Swapping them compiles and shows each text in the other view.
     */
    public ActivityImportBookBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout contentLayout, @NonNull RecyclerView2 stateView,
            @NonNull LoadingView loadingView, @NonNull SearchBar searchBar,
            @NonNull LyricPanelView titleBar, @NonNull TextView messageText,
            @NonNull EditTextView progressView, @NonNull TextView pathText) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.stateView = stateView;
        this.loadingView = loadingView;
        this.searchBar = searchBar;
        this.titleBar = titleBar;
        this.messageText = messageText;
        this.progressView = progressView;
        this.pathText = pathText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
