/*
 * Wraps a layout whose root is a ConstraintLayout and that must contain a RecyclerView child with
 * the bookmark_list id. inflate builds the view tree and passes the root to bind, which either
 * finds that child or throws a NullPointerException naming the id.
 */
package com.talnodex.star.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnodex.star.R;

public final class ActivityAllBookmarkBinding implements ViewBinding {
    public final RecyclerView bookmarkList;
    public final ConstraintLayout rootLayout;

    /**
     * listCard becomes rootLayout, the view getRoot returns, and container becomes bookmarkList.
     */
    public ActivityAllBookmarkBinding(ConstraintLayout listCard, RecyclerView container) {
        this.rootLayout = listCard;
        this.bookmarkList = container;
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }

    public static ActivityAllBookmarkBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityAllBookmarkBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only supplies layout params here. Attaching is left to addView,
        // which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_all_bookmark, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityAllBookmarkBinding bind(View rootView) {
        int id = R.id.bookmark_list;
        RecyclerView bookmarkList = ViewBindings.findChildViewById(rootView, id);
        if (bookmarkList == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // A root that is not a ConstraintLayout fails this cast with ClassCastException.
        return new ActivityAllBookmarkBinding((ConstraintLayout) rootView, bookmarkList);
    }
}
