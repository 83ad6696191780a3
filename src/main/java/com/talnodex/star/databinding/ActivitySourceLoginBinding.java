/*
 * Wraps a single LinearLayout root given to the constructor. It binds no child views and has no
 * inflate or bind method, so getRoot simply returns that root.
 */
package com.talnodex.star.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivitySourceLoginBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    public ActivitySourceLoginBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
