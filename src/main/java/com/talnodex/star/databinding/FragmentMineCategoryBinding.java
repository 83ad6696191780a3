package com.talnodex.star.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import panel.LyricPanelView;

import widget.ProgressBarView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Holds direct references to the views of one layout. The constructor checks nothing, so each
 * field is exactly the reference passed in, null included.
 */
public final class FragmentMineCategoryBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final FloatingActionButton addButton;

    public final ProgressBarView contentBinding;

    public final SwipeRefreshLayout refreshLayout;

    public final RecyclerView recyclerView;

    public final LyricPanelView toolbarBinding;

    public final TextView titleView;

    public FragmentMineCategoryBinding(ConstraintLayout rootView,
            FloatingActionButton addButton, ProgressBarView contentBinding,
            SwipeRefreshLayout refreshLayout, RecyclerView recyclerView,
            LyricPanelView toolbarBinding, TextView titleView) {
        this.rootView = rootView;
        this.addButton = addButton;
        this.contentBinding = contentBinding;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.toolbarBinding = toolbarBinding;
        this.titleView = titleView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
