/*
 * Keeps a LinearLayout root and the RecyclerView2 and SearchBar given to its constructor. With no
 * inflate or bind method, the caller must find both children before building it, and getRoot hands
 * back the root.
 */
package com.talnodex.star.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import toolbar.SearchBar;

import recycler.RecyclerView2;

public final class ActivityPrilaTroBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RecyclerView2 stateView;

    @NonNull
    public final SearchBar searchBar;

    public ActivityPrilaTroBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView2 stateView, @NonNull SearchBar searchBar) {
        this.rootView = rootView;
        this.stateView = stateView;
        this.searchBar = searchBar;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
