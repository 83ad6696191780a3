package com.talnodex.star.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import recycler.RecyclerView2;

/**
 * Same shape as FragmentSpeankEngineBinding but a separate type, so one cannot be passed where the
 * other is expected.
 */
public final class FragmentSpeankEngineSubBinding implements ViewBinding {
    public final RelativeLayout rootView;

    public final RecyclerView2 contentBinding;

    public FragmentSpeankEngineSubBinding(RelativeLayout rootView,
            RecyclerView2 contentBinding) {
        this.rootView = rootView;
        this.contentBinding = contentBinding;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
