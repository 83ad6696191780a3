/*
 * Inflates the download item layout and binds a ConstraintLayout root with a cover ImageView, a
 * ProgressBarView and five TextViews for title, size, status, speed and percent. inflate runs the
 * seven lookups inside a labeled block. The first one that returns null breaks to a single throw
 * naming that ID, and only a full set reaches the constructor.
 */
package com.talnodex.star.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnodex.star.R;

import widget.ProgressBarView;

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
     * Stores each reference as given, without null checks; inflate calls it only once every lookup
     * has succeeded.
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

    /**
     * Inflates detached, with parent supplying only layout parameters; the caller must attach the
     * returned root.
     */
    public static ItemDownloadBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_download, parent, false);
        int id;
        // A break skips the return and lands on the throw below with id set to the failing lookup.
        // For example, if speed_text is absent, id ends as R.id.speed_text after five successful
        // checks.
        missingId: {
            id = R.id.cover_icon;
            ImageView coverIcon = ViewBindings.findChildViewById(root, id);
            if (coverIcon == null) {
                break missingId;
            }

            id = R.id.progress_view;
            // The type is inferred from the variable, so a view with this ID that is not a
            // ProgressBarView fails with ClassCastException here.
            ProgressBarView progressView = ViewBindings.findChildViewById(root, id);
            if (progressView == null) {
                break missingId;
            }

            id = R.id.title_text;
            TextView titleText = ViewBindings.findChildViewById(root, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.size_text;
            TextView sizeText = ViewBindings.findChildViewById(root, id);
            if (sizeText == null) {
                break missingId;
            }

            id = R.id.status_text;
            TextView statusText = ViewBindings.findChildViewById(root, id);
            if (statusText == null) {
                break missingId;
            }

            id = R.id.speed_text;
            TextView speedText = ViewBindings.findChildViewById(root, id);
            if (speedText == null) {
                break missingId;
            }

            id = R.id.percent_text;
            TextView percentText = ViewBindings.findChildViewById(root, id);
            if (percentText == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only after all seven children are found.
            return new ItemDownloadBinding((ConstraintLayout) root, coverIcon, progressView, titleText,
                    sizeText, statusText, speedText, percentText);
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
