/*
 * Binds the activity_cache_book layout's RecyclerView and LyricPanelView under a LinearLayout
 * root. inflate creates the views with no parent and passes them to bind, which resolves both
 * children by id and throws if either is missing.
 */
package com.talnodex.star.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnodex.star.R;

import toolbar.LyricPanelView;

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

    public static ActivityCacheBookBinding inflate(LayoutInflater inflater) {
        // There is no parent overload, so the inflated root never receives parent LayoutParams and
        // is returned unattached.
        View root = inflater.inflate(R.layout.activity_cache_book, null, false);
        return bind(root);
    }

    public static ActivityCacheBookBinding bind(View rootView) {
        int id;
        // cache_recycler is checked before title_bar. If both are missing, the message names
        // cache_recycler, because the first null breaks out of the block.
        missingId: {
            id = R.id.cache_recycler;
            RecyclerView cacheRecycler = ViewBindings.findChildViewById(rootView, id);
            if (cacheRecycler == null) {
                break missingId;
            }

            id = R.id.title_bar;
            LyricPanelView titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            // Casts the root to LinearLayout; a different top-level type throws
            // ClassCastException.
            return new ActivityCacheBookBinding((LinearLayout) rootView, cacheRecycler, titleBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
