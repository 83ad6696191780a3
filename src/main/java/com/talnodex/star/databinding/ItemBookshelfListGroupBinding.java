/*
 * Holds the views of a bookshelf list group row: a ConstraintLayout root with a container frame, a
 * cover, three icons, name, count, author and time texts, and a foreground view. There is no
 * inflate method here; the caller supplies every view to the constructor, and getRoot returns the
 * root.
 */
package com.talnodex.star.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cover.CoverImageView;

public final class ItemBookshelfListGroupBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final FrameLayout container;

    public final AppCompatImageView firstIcon;

    public final CoverImageView cover;

    public final AppCompatImageView secondIcon;

    public final AppCompatImageView thirdIcon;

    public final TextView nameText;

    public final TextView countText;

    public final TextView authorText;

    public final TextView timeText;

    public final View foreground;

    /**
     * Assigns each argument to the field of the same name without checking for null, so a null
     * passed in surfaces only when that field is used.
     */
    public ItemBookshelfListGroupBinding(ConstraintLayout root, FrameLayout container,
                                         AppCompatImageView firstIcon, CoverImageView cover, AppCompatImageView secondIcon,
                                         AppCompatImageView thirdIcon, TextView nameText, TextView countText, TextView authorText,
                                         TextView timeText, View foreground) {
        this.root = root;
        this.container = container;
        this.firstIcon = firstIcon;
        this.cover = cover;
        this.secondIcon = secondIcon;
        this.thirdIcon = thirdIcon;
        this.nameText = nameText;
        this.countText = countText;
        this.authorText = authorText;
        this.timeText = timeText;
        this.foreground = foreground;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
