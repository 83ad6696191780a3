/*
 * Inflates a background-image row and binds its LinearLayout root, an ImageView and a TextView.
 * inflate creates item_bg_image unattached, then finds iv_bg and tv_name in order, throwing for
 * the first one that is absent.
 */
package com.talnodex.star.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnodex.star.R;

public final class ItemBgImageBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final ImageView ivBg;

    public final TextView tvName;

    public ItemBgImageBinding(LinearLayout rootView, ImageView bgImage,
            TextView nameText) {
        this.rootView = rootView;
        this.ivBg = bgImage;
        this.tvName = nameText;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    /**
     * The row is never added to parent here; parent only supplies layout params, so the caller
     * attaches the returned root.
     */
    public static ItemBgImageBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_bg_image, parent, false);
        int id;
        // Each step sets id before its lookup, so the code after this labeled block can name the
        // view that was missing.
        missingId: {
            id = R.id.iv_bg;
            ImageView bgImage = ViewBindings.findChildViewById(root, id);
            if (bgImage == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView nameText = ViewBindings.findChildViewById(root, id);
            if (nameText == null) {
                break missingId;
            }

            // A root that is not a LinearLayout throws ClassCastException here, once both children
            // are found.
            return new ItemBgImageBinding((LinearLayout) root, bgImage, nameText);
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
