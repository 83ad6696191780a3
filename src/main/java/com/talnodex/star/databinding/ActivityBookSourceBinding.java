package com.talnodex.star.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import toolbar.LyricPanelView;
import toolbar.SearchBar;

import recycler.RecyclerView2;

/**
 * Same shape as ActivityBookshelfManageBinding and ActivityReplaceRuleBinding apart from the root
 * type. All three take stateView, searchBar and titleBar in that order after the root.
 */
public final class ActivityBookSourceBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RecyclerView2 stateView;

    @NonNull
    public final SearchBar searchBar;

    @NonNull
    public final LyricPanelView titleBar;

    public ActivityBookSourceBinding(@NonNull LinearLayout rootView,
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
