package com.talnodex.star.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import recycler.RecyclerView2;

/**
 * A RelativeLayout root plus one RecyclerView2, with no checks on either argument.
 */
public final class FragmentSpeankEngineBinding implements ViewBinding {
    public final RelativeLayout rootView;

    public final RecyclerView2 contentBinding;

    public FragmentSpeankEngineBinding(RelativeLayout rootView,
            RecyclerView2 contentBinding) {
        this.rootView = rootView;
        this.contentBinding = contentBinding;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
