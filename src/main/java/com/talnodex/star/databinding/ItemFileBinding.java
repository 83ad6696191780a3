/*
 * Holds a LinearLayout root with an icon ImageView and a name TextView, all passed to the
 * constructor; getRoot returns the LinearLayout so callers can place the row in a parent.
 */
package com.talnodex.star.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class ItemFileBinding implements ViewBinding {
    public final LinearLayout root;

    public final ImageView icon;

    public final TextView nameText;

    public ItemFileBinding(LinearLayout root, ImageView icon, TextView nameText) {
        this.root = root;
        this.icon = icon;
        this.nameText = nameText;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
