/*
 * Exposes the LyricPanelView of the activity_config layout, rooted in a LinearLayout, after
 * inflate or bind has found it by id.
 */
package com.talnodex.star.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnodex.star.R;

import toolbar.LyricPanelView;

public final class ActivityConfigBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LyricPanelView titleBar;

    public ActivityConfigBinding(@NonNull LinearLayout rootView,
            @NonNull LyricPanelView titleBar) {
        this.rootView = rootView;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    public static ActivityConfigBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityConfigBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attaching is left to addView because inflating with attachToRoot true would return the
        // parent, not the layout root that bind must receive. attachToParent true with a null
        // parent throws NullPointerException.
        View root = inflater.inflate(R.layout.activity_config, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityConfigBinding bind(View rootView) {
        int id;
        // With a single required child, the block either returns a binding or breaks with id equal
        // to R.id.title_bar, and the error message then names that view.
        missingId: {
            id = R.id.title_bar;
            LyricPanelView titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            // The root must be a LinearLayout for this cast to succeed.
            return new ActivityConfigBinding((LinearLayout) rootView, titleBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
