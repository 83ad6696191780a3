/*
 * Holds a LinearLayout row with a RuleView kept as groupBinding plus count and name TextViews; it
 * is built only through the constructor.
 */
package com.talnodex.star.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import widget.RuleView;

public final class ItemBookGroupManageBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final RuleView groupBinding;

    public final TextView countText;

    public final TextView nameText;

    /**
     * countText and nameText are both TextViews and map by position, so swapping them compiles
     * without any error.
     */
    public ItemBookGroupManageBinding(LinearLayout rootView,
            RuleView groupBinding, TextView countText,
            TextView nameText) {
        this.rootView = rootView;
        this.groupBinding = groupBinding;
        this.countText = countText;
        this.nameText = nameText;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
