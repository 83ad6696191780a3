/*
 * Holds a ConstraintLayout root and three views passed to its constructor: a RecyclerView2, a
 * RecyclerView and a LyricPanelView. It defines no way to inflate the layout or look the views up.
 */
package com.talnodex.star.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import toolbar.LyricPanelView;

import recycler.RecyclerView2;

public final class ActivityFileManageBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView fileRecycler;

    @NonNull
    public final RecyclerView2 stateView;

    @NonNull
    public final LyricPanelView titleBar;

    /**
     * stateView precedes fileRecycler in the parameters, the reverse of the field declarations;
     * values are stored without checks.
     */
    public ActivityFileManageBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView2 stateView, @NonNull RecyclerView fileRecycler,
            @NonNull LyricPanelView titleBar) {
        this.rootView = rootView;
        this.stateView = stateView;
        this.fileRecycler = fileRecycler;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
