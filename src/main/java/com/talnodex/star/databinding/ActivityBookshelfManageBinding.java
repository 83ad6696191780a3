/*
 * Holds a ConstraintLayout root with its RecyclerView2, SearchBar and LyricPanelView children.
 * With no inflate or bind method, the caller must find the views and pass them to the constructor,
 * and getRoot returns the root it was given.
 */
package com.talnodex.star.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import toolbar.LyricPanelView;
import toolbar.SearchBar;

import recycler.RecyclerView2;

public final class ActivityBookshelfManageBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView2 stateView;

    @NonNull
    public final SearchBar searchBar;

    @NonNull
    public final LyricPanelView titleBar;

    /**
     * Arguments are stored as given; nothing checks that they belong to the root.
     */
    public ActivityBookshelfManageBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView2 stateView, @NonNull SearchBar searchBar,
            @NonNull LyricPanelView titleBar) {
        this.rootView = rootView;
        this.stateView = stateView;
        this.searchBar = searchBar;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
