/*
 * Binds the nine named child views of the activity_book_search layout, whose root is a
 * ConstraintLayout, so callers can use them without lookups. The single inflate method creates the
 * hierarchy without a parent and passes it to bind. bind can also be called on a view tree
 * inflated elsewhere. It fetches each child by resource id and stops at the first one absent,
 * reporting it by resource name in a NullPointerException.
 */
package com.talnodex.star.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnodex.star.R;

import toolbar.LyricPanelView;

import loading.LoadingView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ActivityBookSearchBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView bookRecycler;

    @NonNull
    public final TextView countText;

    @NonNull
    public final TextView hintText;

    @NonNull
    public final RecyclerView historyRecycler;

    /**
     * Set from the constructor's loadingView parameter, which bind fills from R.id.loading_view.
     */
    @NonNull
    public final LoadingView refreshProgressBar;

    @NonNull
    public final RecyclerView resultRecycler;

    @NonNull
    public final LinearLayout contentLayout;

    /**
     * Receives the FloatingActionButton that bind finds under R.id.search_fab, passed in as the
     * searchFab parameter.
     */
    @NonNull
    public final FloatingActionButton fbStop;

    @NonNull
    public final LyricPanelView titleBar;

    /**
     * Arguments arrive in the order bind looks them up, which is not the order the fields are
     * declared in; keep both in step when adding a view.
     */
    public ActivityBookSearchBinding(@NonNull ConstraintLayout rootView,
            @NonNull FloatingActionButton searchFab, @NonNull LinearLayout contentLayout,
            @NonNull RecyclerView bookRecycler, @NonNull LoadingView loadingView,
            @NonNull RecyclerView historyRecycler, @NonNull RecyclerView resultRecycler,
            @NonNull LyricPanelView titleBar, @NonNull TextView countText,
            @NonNull TextView hintText) {
        this.rootView = rootView;
        this.fbStop = searchFab;
        this.contentLayout = contentLayout;
        this.bookRecycler = bookRecycler;
        this.refreshProgressBar = loadingView;
        this.historyRecycler = historyRecycler;
        this.resultRecycler = resultRecycler;
        this.titleBar = titleBar;
        this.countText = countText;
        this.hintText = hintText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }


    public static ActivityBookSearchBinding inflate(LayoutInflater inflater) {
        // No parent is given, so the root gets no LayoutParams from one and is not attached;
        // placing getRoot() in a window or parent is left to the caller.
        return bind(inflater.inflate(R.layout.activity_book_search, null, false));
    }

    public static ActivityBookSearchBinding bind(View rootView) {
        int id;
        // The generic findChildViewById takes its type from each assignment, so a view whose class
        // does not match the declared type fails with ClassCastException rather than returning
        // null. A null result breaks to the throw below with id still set to the id just tried.
        missingId: {
            id = R.id.search_fab;
            FloatingActionButton searchFab = ViewBindings.findChildViewById(rootView, id);
            if (searchFab == null) break missingId;
            id = R.id.content_layout;
            LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) break missingId;
            id = R.id.book_recycler;
            RecyclerView bookRecycler = ViewBindings.findChildViewById(rootView, id);
            if (bookRecycler == null) break missingId;
            id = R.id.loading_view;
            LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) break missingId;
            id = R.id.history_recycler;
            RecyclerView historyRecycler = ViewBindings.findChildViewById(rootView, id);
            if (historyRecycler == null) break missingId;
            id = R.id.result_recycler;
            RecyclerView resultRecycler = ViewBindings.findChildViewById(rootView, id);
            if (resultRecycler == null) break missingId;
            id = R.id.title_bar;
            LyricPanelView titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) break missingId;
            id = R.id.count_text;
            TextView countText = ViewBindings.findChildViewById(rootView, id);
            if (countText == null) break missingId;
            id = R.id.hint_text;
            TextView hintText = ViewBindings.findChildViewById(rootView, id);
            if (hintText == null) break missingId;
            return new ActivityBookSearchBinding((ConstraintLayout) rootView, searchFab, contentLayout, bookRecycler,
                    loadingView, historyRecycler, resultRecycler, titleBar, countText, hintText);
        }
        // getResourceName turns the failing id into its full resource name, ending for example in
        // id/title_bar, so the message identifies the view. It throws Resources.NotFoundException
        // if the id is unknown.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
