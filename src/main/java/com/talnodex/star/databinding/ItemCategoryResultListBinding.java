package com.talnodex.star.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import label.LabelFlowLayout;

import cover.CoverImageView;

/**
 * Typed handles for one category result row. The views are stored as given and not checked for
 * null.
 */
public final class ItemCategoryResultListBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final CoverImageView cover;

    public final LabelFlowLayout statusView;

    public final TextView titleText;

    public final TextView authorText;

    public final TextView lastText;

    public final TextView timeText;

    /**
     * titleText, authorText, lastText and timeText share a type, so swapping these arguments
     * compiles but binds the wrong views.
     */
    public ItemCategoryResultListBinding(ConstraintLayout root, CoverImageView cover,
                                         LabelFlowLayout statusView, TextView titleText, TextView authorText, TextView lastText,
                                         TextView timeText) {
        this.root = root;
        this.cover = cover;
        this.statusView = statusView;
        this.titleText = titleText;
        this.authorText = authorText;
        this.lastText = lastText;
        this.timeText = timeText;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
