package com.talnodex.star.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * root and container are separate parameters of the same type. Nothing here requires them to be
 * distinct views, and neither is checked for null.
 */
public final class ItemDialogCategoryBinding implements ViewBinding {
    public final FrameLayout root;

    public final FrameLayout container;

    public final ImageView icon;

    public final TextView nameText;

    public final TextView countText;

    public ItemDialogCategoryBinding(FrameLayout root, FrameLayout container, ImageView icon,
                                     TextView nameText, TextView countText) {
        this.root = root;
        this.container = container;
        this.icon = icon;
        this.nameText = nameText;
        this.countText = countText;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
