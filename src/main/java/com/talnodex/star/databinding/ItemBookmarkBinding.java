/*
 * Inflates the item_bookmark row and binds its LinearLayout root with three TextViews. inflate
 * creates the layout, looks up each child and builds the instance; the public final fields then
 * give callers direct access without further lookups, and getRoot returns the row.
 */
package com.talnodex.star.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnodex.star.R;

public final class ItemBookmarkBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final TextView bookText;

    public final TextView chapterNameText;

    public final TextView tvContent;

    /**
     * contentText is stored as tvContent, while the other two parameters keep their names.
     */
    public ItemBookmarkBinding(LinearLayout rootView, TextView bookText,
            TextView chapterNameText, TextView contentText) {
        this.rootView = rootView;
        this.bookText = bookText;
        this.chapterNameText = chapterNameText;
        this.tvContent = contentText;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    /**
     * Inflates item_bookmark unattached, then finds tv_book_text, tv_chapter_name and tv_content
     * in that order. The first missing view ends the search and the exception names it, e.g.
     * "Missing required view with ID: com.talnodex.star:id/tv_chapter_name".
     */
    public static ItemBookmarkBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // parent only supplies layout params; the returned root is not added to it, so the caller
        // attaches it.
        View root = inflater.inflate(R.layout.item_bookmark, parent, false);
        int id;
        // id is reassigned before every lookup, so after a break it holds the failing ID used to
        // build the message.
        missingId: {
            id = R.id.tv_book_text;
            TextView bookText = ViewBindings.findChildViewById(root, id);
            if (bookText == null) {
                break missingId;
            }

            id = R.id.tv_chapter_name;
            TextView chapterNameText = ViewBindings.findChildViewById(root, id);
            if (chapterNameText == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView contentText = ViewBindings.findChildViewById(root, id);
            if (contentText == null) {
                break missingId;
            }

            // A root that is not a LinearLayout throws ClassCastException here, once all three
            // children are found.
            return new ItemBookmarkBinding((LinearLayout) root, bookText, chapterNameText,
                    contentText);
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
