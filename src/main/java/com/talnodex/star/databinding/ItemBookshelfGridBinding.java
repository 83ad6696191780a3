/*
 * Inflates a grid cell and binds its ConstraintLayout root with a BadgeController, a
 * CoverImageView, a LoadingView2, a name TextView and a plain foreground View. inflate creates
 * item_bookshelf_grid unattached, looks up five children in order and builds the instance,
 * throwing on the first one missing. Callers then use the public final fields, and getRoot returns
 * the cell.
 */
package com.talnodex.star.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.book.ui.BadgeController;

import cover.CoverImageView;

import loading.LoadingView2;

import com.talnodex.star.R;

public final class ItemBookshelfGridBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final BadgeController unreadBinding;

    public final CoverImageView ivCover;

    public final LoadingView2 loadingBinding;

    public final TextView tvName;

    public final View foregroundView;

    /**
     * coverBinding is stored as ivCover and nameText as tvName; no argument is checked for null.
     */
    public ItemBookshelfGridBinding(ConstraintLayout rootView,
            BadgeController unreadBinding, CoverImageView coverBinding,
            LoadingView2 loadingBinding, TextView nameText,
            View foregroundView) {
        this.rootView = rootView;
        this.unreadBinding = unreadBinding;
        this.ivCover = coverBinding;
        this.loadingBinding = loadingBinding;
        this.tvName = nameText;
        this.foregroundView = foregroundView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static ItemBookshelfGridBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // parent only supplies layout params; the caller must attach the returned root.
        View root = inflater.inflate(R.layout.item_bookshelf_grid, parent, false);
        int id;
        missingId: {
            id = R.id.bv_unread;
            BadgeController unreadBinding = ViewBindings.findChildViewById(root, id);
            if (unreadBinding == null) {
                break missingId;
            }
            // The cast happens after bv_unread is found but before the other lookups, so a root of
            // another type throws ClassCastException even if later children are missing.
            ConstraintLayout rootLayout = (ConstraintLayout) root;

            id = R.id.iv_cover;
            CoverImageView coverBinding = ViewBindings.findChildViewById(root, id);
            if (coverBinding == null) {
                break missingId;
            }

            id = R.id.rl_loading;
            LoadingView2 loadingBinding = ViewBindings.findChildViewById(root, id);
            if (loadingBinding == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView nameText = ViewBindings.findChildViewById(root, id);
            if (nameText == null) {
                break missingId;
            }

            id = R.id.vw_foreground;
            // Typed only as View, so any view class under vw_foreground passes this step; only its
            // absence fails.
            View foregroundView = ViewBindings.findChildViewById(root, id);
            if (foregroundView == null) {
                break missingId;
            }

            return new ItemBookshelfGridBinding(rootLayout, unreadBinding,
                    coverBinding, loadingBinding, nameText, foregroundView);
        }
        // e.g. com.talnodex.star:id/rl_loading when the loading view is absent.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
