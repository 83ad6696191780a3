/*
 * Inflates the bookshelf list item layout and gathers its root plus thirteen child views into
 * final fields for the caller to fill. inflate checks the children one by one in a fixed order.
 * The first child it cannot find stops the chain and raises a NullPointerException naming that ID,
 * so a binding exists only when every child was found. getRoot hands back the ConstraintLayout
 * root for attaching to a parent.
 */
package com.talnodex.star.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.book.ui.BadgeController;

import cover.CoverImageView;

import loading.LoadingView2;

import com.talnodex.star.R;

public final class ItemBookshelfListBinding implements ViewBinding {
    public final ConstraintLayout root;

    /**
     * Badge view bound from the bv_unread ID, which is the first child inflate checks.
     */
    public final BadgeController unreadBadge;

    public final FrameLayout newContainer;

    public final AppCompatImageView authorIcon;

    public final CoverImageView ivCover;

    public final AppCompatImageView lastIcon;

    public final AppCompatImageView readIcon;

    public final LoadingView2 loadingView;

    public final TextView tvAuthor;

    public final TextView lastText;

    public final TextView updateTimeText;

    public final TextView tvName;

    public final TextView readText;

    /**
     * Bound as a plain View, so any view type carrying the vw_foreground ID satisfies it without a
     * cast.
     */
    public final View foreground;

    /**
     * Stores the references as given, with no null checks; inflate calls it only after every
     * lookup returned non-null. Arguments are positional, so cover lands in ivCover, authorText in
     * tvAuthor and nameText in tvName.
     */
    public ItemBookshelfListBinding(ConstraintLayout root, BadgeController unreadBadge,
                                    FrameLayout newContainer, AppCompatImageView authorIcon, CoverImageView cover,
                                    AppCompatImageView lastIcon, AppCompatImageView readIcon, LoadingView2 loadingView,
                                    TextView authorText, TextView lastText, TextView updateTimeText, TextView nameText,
                                    TextView readText, View foreground) {
        this.root = root;
        this.unreadBadge = unreadBadge;
        this.newContainer = newContainer;
        this.authorIcon = authorIcon;
        this.ivCover = cover;
        this.lastIcon = lastIcon;
        this.readIcon = readIcon;
        this.loadingView = loadingView;
        this.tvAuthor = authorText;
        this.lastText = lastText;
        this.updateTimeText = updateTimeText;
        this.tvName = nameText;
        this.readText = readText;
        this.foreground = foreground;
    }

    /**
     * Inflates with attachToParent false, so parent only supplies layout parameters and the caller
     * must add the returned root itself.
     */
    public static ItemBookshelfListBinding inflate(LayoutInflater inflater,
                                                   ViewGroup parent) {
        View rootView = inflater.inflate(R.layout.item_bookshelf_list, parent, false);
        // id is overwritten before each lookup, so when a check fails it still holds the ID that
        // came back null. For example, an absent iv_cover leaves id equal to R.id.iv_cover for the
        // error message.
        int id = R.id.bv_unread;
        BadgeController unreadBadge = (BadgeController) ViewBindings.findChildViewById(rootView, id);
        if (unreadBadge != null) {
            // The root is cast only after the first child check passes; a root that is not a
            // ConstraintLayout throws ClassCastException here.
            ConstraintLayout root = (ConstraintLayout) rootView;
            id = R.id.fl_has_new;
            FrameLayout newContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (newContainer != null) {
                id = R.id.iv_author;
                AppCompatImageView authorIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                if (authorIcon != null) {
                    id = R.id.iv_cover;
                    CoverImageView cover = (CoverImageView) ViewBindings.findChildViewById(rootView, id);
                    if (cover != null) {
                        id = R.id.iv_last;
                        AppCompatImageView lastIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                        if (lastIcon != null) {
                            id = R.id.iv_read;
                            AppCompatImageView readIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                            if (readIcon != null) {
                                id = R.id.rl_loading;
                                LoadingView2 loadingView = (LoadingView2) ViewBindings.findChildViewById(rootView, id);
                                if (loadingView != null) {
                                    id = R.id.tv_author;
                                    TextView authorText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                    if (authorText != null) {
                                        id = R.id.tv_last;
                                        TextView lastText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                        if (lastText != null) {
                                            id = R.id.tv_last_update_time;
                                            TextView updateTimeText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                            if (updateTimeText != null) {
                                                id = R.id.tv_name;
                                                TextView nameText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                if (nameText != null) {
                                                    id = R.id.tv_read;
                                                    TextView readText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                    if (readText != null) {
                                                        id = R.id.vw_foreground;
                                                        View foreground = ViewBindings.findChildViewById(rootView, id);
                                                        if (foreground != null) {
                                                            // Argument order must match the constructor's
                                                            // parameter order; since many are TextViews,
                                                            // swapping two would still compile but bind the
                                                            // wrong views.
                                                            return new ItemBookshelfListBinding(root, unreadBadge, newContainer, authorIcon, cover, lastIcon, readIcon, loadingView, authorText, lastText, updateTimeText, nameText, readText, foreground);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached whenever any check fails, because every success path returns from the innermost
        // block. getResourceName turns the numeric ID into its readable resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Returns the root field, which inflate sets to the inflated view itself.
     */
    @Override
    public final View getRoot() {
        return this.root;
    }
}
