/*
 * Pairs a ConstraintLayout root with its RecyclerView and LyricPanelView. There is no inflate or
 * bind, so construction needs views the caller has already located, and getRoot returns that root.
 */
package com.talnodex.star.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import toolbar.LyricPanelView;

public final class ActivityExploreShowBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView exploreRecycler;

    @NonNull
    public final LyricPanelView titleBar;

    /**
     * exploreRecycler comes before titleBar in the argument list.
     */
    public ActivityExploreShowBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView exploreRecycler, @NonNull LyricPanelView titleBar) {
        this.rootView = rootView;
        this.exploreRecycler = exploreRecycler;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
