/*
 * Binds the activity_read_record layout: a LinearLayout root holding a second LinearLayout, a
 * RecyclerView and a LyricPanelView. Both inflate overloads end in bind, which finds each child by
 * id and throws for the first one missing.
 */
package com.talnodex.star.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnodex.star.R;

import toolbar.LyricPanelView;

public final class ActivityReadRecordBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * emptyLayout has the same LinearLayout type as rootView, so in the constructor the two are
     * told apart only by position.
     */
    @NonNull
    public final LinearLayout emptyLayout;

    @NonNull
    public final RecyclerView recordRecycler;

    @NonNull
    public final LyricPanelView titleBar;

    public ActivityReadRecordBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout emptyLayout, @NonNull RecyclerView recordRecycler,
            @NonNull LyricPanelView titleBar) {
        this.rootView = rootView;
        this.emptyLayout = emptyLayout;
        this.recordRecycler = recordRecycler;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    public static ActivityReadRecordBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityReadRecordBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that inflate returns the layout's own root rather than the
        // parent, which is the view bind has to search; attaching follows only when asked.
        View root = inflater.inflate(R.layout.activity_read_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityReadRecordBinding bind(View rootView) {
        int id;
        // The empty_layout lookup searches the root's children, so the root LinearLayout itself
        // can never match it even if it carries that id.
        missingId: {
            id = R.id.empty_layout;
            LinearLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
            if (emptyLayout == null) {
                break missingId;
            }

            id = R.id.record_recycler;
            RecyclerView recordRecycler = ViewBindings.findChildViewById(rootView, id);
            if (recordRecycler == null) {
                break missingId;
            }

            id = R.id.title_bar;
            LyricPanelView titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            // The root must be a LinearLayout for this cast.
            return new ActivityReadRecordBinding((LinearLayout) rootView, emptyLayout, recordRecycler, titleBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
