/*
 * Holds a ConstraintLayout row with a CheckBoxView kept as coverBinding and six TextViews; with no
 * bind method, callers construct it from views they already resolved.
 */
package com.talnodex.star.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import widget.CheckBoxView;

public final class ItemArrangeBookBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final CheckBoxView coverBinding;

    public final TextView authorText;

    public final TextView dateText;

    public final TextView nameText;

    public final TextView sortText;

    public final TextView statusText;

    public final TextView wordCountText;

    /**
     * The six TextView parameters map by position to authorText, dateText, nameText, sortText,
     * statusText and wordCountText, so a reordered call compiles but fills the wrong fields.
     */
    public ItemArrangeBookBinding(ConstraintLayout rootView,
            CheckBoxView coverBinding, TextView authorText, TextView dateText,
            TextView nameText, TextView sortText,
            TextView statusText, TextView wordCountText) {
        this.rootView = rootView;
        this.coverBinding = coverBinding;
        this.authorText = authorText;
        this.dateText = dateText;
        this.nameText = nameText;
        this.sortText = sortText;
        this.statusText = statusText;
        this.wordCountText = wordCountText;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
