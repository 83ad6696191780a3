/*
 * Holds a LinearLayout root with a cover image and its title TextView. The constructor stores the
 * views it is given, and getRoot returns the LinearLayout so the item can be placed in a parent.
 */
package com.talnodex.star.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import cover.CoverImageView;

public final class ItemCoverBinding implements ViewBinding {
    public final LinearLayout root;

    public final CoverImageView cover;

    public final TextView titleText;

    public ItemCoverBinding(LinearLayout root, CoverImageView cover, TextView titleText) {
        this.root = root;
        this.cover = cover;
        this.titleText = titleText;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
