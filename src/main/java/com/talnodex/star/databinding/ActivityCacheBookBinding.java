package com.talnodex.star.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import toolbar.LyricPanelView;

/**
 * Binds only a list and the title bar. Both are final, so another view needs a new field and a
 * constructor parameter added together.
 */
public final class ActivityCacheBookBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RecyclerView cacheRecycler;

    @NonNull
    public final LyricPanelView titleBar;

    public ActivityCacheBookBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView cacheRecycler, @NonNull LyricPanelView titleBar) {
        this.rootView = rootView;
        this.cacheRecycler = cacheRecycler;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
