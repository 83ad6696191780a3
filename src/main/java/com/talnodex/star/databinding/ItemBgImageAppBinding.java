package com.talnodex.star.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class ItemBgImageAppBinding implements ViewBinding {
    public final FrameLayout rootView;

    public final ImageView backgroundImage;

    public final ImageView iconImage;

    public final TextView nameText;

    /**
     * backgroundImage and iconImage are both ImageViews, so passing them in swapped order compiles
     * and puts each image in the other's slot.
     */
    public ItemBgImageAppBinding(FrameLayout rootView,
            ImageView backgroundImage, ImageView iconImage,
            TextView nameText) {
        this.rootView = rootView;
        this.backgroundImage = backgroundImage;
        this.iconImage = iconImage;
        this.nameText = nameText;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
