/*
 * Holds the views of a bookshelf grid group item: a ConstraintLayout root with a cover image, a
 * title and an overlay. There is no inflate method here, so callers find the views themselves and
 * pass them in, and getRoot returns that root.
 */
package com.talnodex.star.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cover.CoverImageView;

public final class ItemBookshelfGridGroupBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final CoverImageView cover;

    public final TextView title;

    public final View overlay;

    public ItemBookshelfGridGroupBinding(ConstraintLayout root, CoverImageView cover,
                                         TextView title, View overlay) {
        this.root = root;
        this.cover = cover;
        this.title = title;
        this.overlay = overlay;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
