package com.talnodex.star.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import widget.ProgressBarView;

/**
 * Typed handles for one download row. All fields are final and set once in the constructor,
 * without null checks.
 */
public final class ItemDownloadBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final ImageView coverIcon;

    public final ProgressBarView progressView;

    public final TextView titleText;

    public final TextView sizeText;

    public final TextView statusText;

    public final TextView speedText;

    public final TextView percentText;

    /**
     * Five TextView parameters follow the progress view in a fixed order: title, size, status,
     * speed, percent. Swapped arguments still compile but show text in the wrong view.
     */
    public ItemDownloadBinding(ConstraintLayout root, ImageView coverIcon,
                               ProgressBarView progressView, TextView titleText, TextView sizeText, TextView statusText,
                               TextView speedText, TextView percentText) {
        this.root = root;
        this.coverIcon = coverIcon;
        this.progressView = progressView;
        this.titleText = titleText;
        this.sizeText = sizeText;
        this.statusText = statusText;
        this.speedText = speedText;
        this.percentText = percentText;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
