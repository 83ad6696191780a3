/*
 * A ViewBinding holding no views, whose getRoot always returns null.
 */
package com.talnodex.star.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class ActivityBookInfoaaBinding implements ViewBinding {
    @Override
    public final View getRoot() {
        return null;
    }
}
