package com.talnodex.star.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import toolbar.LyricPanelView;

/**
 * Binds only the title bar. Any other view on this screen has to be reached from getRoot() rather
 * than through a field.
 */
public final class ActivityConfigBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LyricPanelView titleBar;

    public ActivityConfigBinding(@NonNull LinearLayout rootView,
            @NonNull LyricPanelView titleBar) {
        this.rootView = rootView;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
