/*
 * Inflates the chapter list item and binds its ConstraintLayout root, a checked ImageView and two
 * TextViews. inflate looks up iv_checked, tv_chapter_name and tv_tag in that order. It throws a
 * NullPointerException naming the first one not found.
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

public final class ItemChapterListBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final ImageView checkedIcon;

    /**
     * Refers to the same ConstraintLayout as root, since inflate passes the inflated view for
     * both.
     */
    public final ConstraintLayout contentLayout;

    public final TextView chapterNameText;

    public final TextView tagText;

    public ItemChapterListBinding(ConstraintLayout root, ImageView checkedIcon,
                                  ConstraintLayout contentLayout, TextView chapterNameText, TextView tagText) {
        this.root = root;
        this.checkedIcon = checkedIcon;
        this.contentLayout = contentLayout;
        this.chapterNameText = chapterNameText;
        this.tagText = tagText;
    }

    public static ItemChapterListBinding inflate(LayoutInflater inflater,
                                                 ViewGroup parent) {
        View rootView = inflater.inflate(R.layout.item_chapter_list, parent, false);
        int id = R.id.iv_checked;
        ImageView checkedIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (checkedIcon != null) {
            // The root is cast after the first child check; a root of another type throws
            // ClassCastException at this point.
            ConstraintLayout contentLayout = (ConstraintLayout) rootView;
            id = R.id.tv_chapter_name;
            TextView chapterNameText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (chapterNameText != null) {
                id = R.id.tv_tag;
                TextView tagText = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (tagText != null) {
                    // contentLayout is passed twice, filling both the root and contentLayout
                    // fields.
                    return new ItemChapterListBinding(contentLayout, checkedIcon, contentLayout, chapterNameText, tagText);
                }
            }
        }
        // Reached only when a lookup returned null; id still holds that lookup's ID, for example
        // R.id.tv_tag if only the tag view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
