/*
 * Inflates a one-line text row and binds its LinearLayout root and its single TextView. The static
 * inflate method creates the layout, finds text_view and builds the instance, and getRoot then
 * returns the row view to the caller.
 */
package com.talnodex.star.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnodex.star.R;

public final class Item1lineTextBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final TextView titleText;

    /**
     * Direct construction skips the lookup in inflate, so the caller must pass the matching
     * TextView itself.
     */
    public Item1lineTextBinding(LinearLayout rootView, TextView titleText) {
        this.rootView = rootView;
        this.titleText = titleText;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    /**
     * Inflates item_1line_text unattached, so parent only supplies layout params. If text_view is
     * absent, it throws a NullPointerException naming the view, e.g. "Missing required view with
     * ID: com.talnodex.star:id/text_view".
     */
    public static Item1lineTextBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_1line_text, parent, false);
        int id;
        missingId: {
            id = R.id.text_view;
            TextView titleText = ViewBindings.findChildViewById(root, id);
            if (titleText == null) {
                break missingId;
            }

            // The root is cast to LinearLayout; a layout with another root type throws
            // ClassCastException here, after text_view was found.
            return new Item1lineTextBinding((LinearLayout) root, titleText);
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
