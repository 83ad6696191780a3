/*
 * Pairs a LinearLayout root with a LyricPanelView bar; there is no bind or inflate method here, so
 * callers construct it directly from views they already found.
 */
package com.talnodex.star.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import toolbar.LyricPanelView;

public final class FragmentMyConfigBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final LyricPanelView toolbarBinding;

    public FragmentMyConfigBinding(LinearLayout rootView,
            LyricPanelView toolbarBinding) {
        this.rootView = rootView;
        this.toolbarBinding = toolbarBinding;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
