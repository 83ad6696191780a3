/*
 * Wraps a row with a LinearLayout root, an ImageView kept as deleteIcon and a TextView kept as
 * titleText.
 */
package com.talnodex.star.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class Item1lineTextAndDelBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final ImageView deleteIcon;

    public final TextView titleText;

    /**
     * Callers must supply all three views; with no bind method, nothing here verifies that they
     * are non-null.
     */
    public Item1lineTextAndDelBinding(LinearLayout rootView,
            ImageView deleteIcon, TextView titleText) {
        this.rootView = rootView;
        this.deleteIcon = deleteIcon;
        this.titleText = titleText;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
