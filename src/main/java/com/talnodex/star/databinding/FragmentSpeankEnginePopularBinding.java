/*
 * Holds a FrameLayout root, a TextView kept as popularTime and a RecyclerView2 kept as
 * recyclerView; there is no bind method, so the constructor receives views found elsewhere.
 */
package com.talnodex.star.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import recycler.RecyclerView2;

public final class FragmentSpeankEnginePopularBinding implements ViewBinding {
    public final FrameLayout rootView;

    public final TextView popularTime;

    public final RecyclerView2 recyclerView;

    /**
     * titleText is stored as popularTime and contentBinding as recyclerView; no argument is
     * checked for null.
     */
    public FragmentSpeankEnginePopularBinding(FrameLayout rootView,
            TextView titleText, RecyclerView2 contentBinding) {
        this.rootView = rootView;
        this.popularTime = titleText;
        this.recyclerView = contentBinding;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
