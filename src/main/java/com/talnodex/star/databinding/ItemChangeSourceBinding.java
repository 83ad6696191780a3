/*
 * Inflates the change source item and binds a ConstraintLayout root with three icons and five
 * TextViews. inflate checks the eight child IDs one after another, nesting each lookup inside the
 * previous success. It builds the binding only when all eight are present; otherwise it throws a
 * NullPointerException naming the first absent ID.
 */
package com.talnodex.star.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnodex.star.R;

public final class ItemChangeSourceBinding implements ViewBinding {
    public final ConstraintLayout root;

    /**
     * Bound from iv_bad, the first ID inflate looks up.
     */
    public final AppCompatImageView badIcon;

    public final AppCompatImageView checkedIcon;

    public final AppCompatImageView goodIcon;

    /**
     * Filled from the tv_author view through the authorText constructor argument.
     */
    public final TextView tvAuthor;

    /**
     * Bound from the tv_current_chapter_word_count view.
     */
    public final TextView wordCountText;

    public final TextView lastText;

    public final TextView originText;

    public final TextView respondTimeText;

    /**
     * Stores references by position with no null checks; inflate calls it only after all eight
     * lookups succeed.
     */
    public ItemChangeSourceBinding(ConstraintLayout root, AppCompatImageView badIcon,
                                   AppCompatImageView checkedIcon, AppCompatImageView goodIcon, TextView authorText,
                                   TextView wordCountText, TextView lastText, TextView originText, TextView respondTimeText) {
        this.root = root;
        this.badIcon = badIcon;
        this.checkedIcon = checkedIcon;
        this.goodIcon = goodIcon;
        this.tvAuthor = authorText;
        this.wordCountText = wordCountText;
        this.lastText = lastText;
        this.originText = originText;
        this.respondTimeText = respondTimeText;
    }

    /**
     * parent only lends layout parameters because attachToParent is false; the caller must add the
     * returned root to its own container.
     */
    public static ItemChangeSourceBinding inflate(LayoutInflater inflater,
                                                  ViewGroup parent) {
        View rootView = inflater.inflate(R.layout.item_change_source, parent, false);
        // id always carries the ID of the most recent lookup, so the throw below reports the one
        // that failed. For example, if iv_good is absent, iv_bad and iv_checked pass and id ends
        // as R.id.iv_good.
        int id = R.id.iv_bad;
        AppCompatImageView badIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
        if (badIcon != null) {
            id = R.id.iv_checked;
            AppCompatImageView checkedIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (checkedIcon != null) {
                id = R.id.iv_good;
                AppCompatImageView goodIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                if (goodIcon != null) {
                    id = R.id.tv_author;
                    TextView authorText = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (authorText != null) {
                        id = R.id.tv_current_chapter_word_count;
                        TextView wordCountText = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (wordCountText != null) {
                            id = R.id.tv_last;
                            TextView lastText = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (lastText != null) {
                                id = R.id.tv_origin;
                                TextView originText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (originText != null) {
                                    id = R.id.tv_respond_time;
                                    TextView respondTimeText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                    if (respondTimeText != null) {
                                        // The root is cast to ConstraintLayout only here, after
                                        // all children are found; a different root type throws
                                        // ClassCastException instead.
                                        return new ItemChangeSourceBinding((ConstraintLayout) rootView, badIcon, checkedIcon, goodIcon, authorText, wordCountText, lastText, originText, respondTimeText);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Every success ends in the return above, so control gets here only after a failed lookup;
        // getResourceName converts the numeric ID into its readable name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
