package com.talnodex.star.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import toolbar.LyricPanelView;

public final class ActivityReadRecordBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout emptyLayout;

    @NonNull
    public final RecyclerView recordRecycler;

    @NonNull
    public final LyricPanelView titleBar;

    /**
     * emptyLayout and rootView are both LinearLayout. Passing them swapped compiles, and getRoot()
     * would then return the view meant for emptyLayout.
     */
    public ActivityReadRecordBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout emptyLayout, @NonNull RecyclerView recordRecycler,
            @NonNull LyricPanelView titleBar) {
        this.rootView = rootView;
        this.emptyLayout = emptyLayout;
        this.recordRecycler = recordRecycler;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
