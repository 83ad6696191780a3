/*
 * Binds the eight children of the activity_import_book layout under a ConstraintLayout root.
 * Inflation and lookup happen in the one inflate method, so a view tree inflated elsewhere can be
 * wrapped only through the public constructor. inflate looks up each child by id and stops at the
 * first absent one with a NullPointerException naming it.
 */
package com.talnodex.star.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import toolbar.LyricPanelView;
import toolbar.SearchBar;

import recycler.RecyclerView2;

import app.book.ui.EditTextView;

import loading.LoadingView;
import android.view.LayoutInflater;
import androidx.viewbinding.ViewBindings;
import com.talnodex.star.R;

public final class ActivityImportBookBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final TextView messageText;

    @NonNull
    public final TextView pathText;

    /**
     * Bound from R.id.progress_view as an EditTextView; the view declared under that id must be of
     * that class or a subclass, or the lookup's cast fails.
     */
    @NonNull
    public final EditTextView progressView;

    @NonNull
    public final LoadingView loadingView;

    @NonNull
    public final SearchBar searchBar;

    @NonNull
    public final RecyclerView2 stateView;

    @NonNull
    public final LyricPanelView titleBar;

    /**
     * Parameter order matches the lookup order in inflate, not the field order.
     */
    public ActivityImportBookBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout contentLayout, @NonNull RecyclerView2 stateView,
            @NonNull LoadingView loadingView, @NonNull SearchBar searchBar,
            @NonNull LyricPanelView titleBar, @NonNull TextView messageText,
            @NonNull EditTextView progressView, @NonNull TextView pathText) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.stateView = stateView;
        this.loadingView = loadingView;
        this.searchBar = searchBar;
        this.titleBar = titleBar;
        this.messageText = messageText;
        this.progressView = progressView;
        this.pathText = pathText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }


    @NonNull
    public static ActivityImportBookBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated with no parent, so the root has no parent LayoutParams and stays detached until
        // the caller places it.
        View rootView = inflater.inflate(R.layout.activity_import_book, null, false);
        int id;
        // Each null lookup breaks out with id set to that lookup's resource id. For example, if
        // only path_text is missing, all seven earlier lookups succeed and the exception names
        // path_text.
        missingId: {
            id = R.id.content_layout;
            LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }
            id = R.id.state_view;
            RecyclerView2 stateView = ViewBindings.findChildViewById(rootView, id);
            if (stateView == null) {
                break missingId;
            }
            id = R.id.loading_view;
            LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) {
                break missingId;
            }
            id = R.id.search_bar;
            SearchBar searchBar = ViewBindings.findChildViewById(rootView, id);
            if (searchBar == null) {
                break missingId;
            }
            id = R.id.title_bar;
            LyricPanelView titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }
            id = R.id.message_text;
            // messageText and pathText are both TextView, so their positions in the constructor
            // call below are matched to the parameters by order alone.
            TextView messageText = ViewBindings.findChildViewById(rootView, id);
            if (messageText == null) {
                break missingId;
            }
            id = R.id.progress_view;
            EditTextView progressView = ViewBindings.findChildViewById(rootView, id);
            if (progressView == null) {
                break missingId;
            }
            id = R.id.path_text;
            TextView pathText = ViewBindings.findChildViewById(rootView, id);
            if (pathText == null) {
                break missingId;
            }
            // The cast requires the inflated layout's top element to be a ConstraintLayout.
            return new ActivityImportBookBinding((ConstraintLayout) rootView, contentLayout,
                    stateView, loadingView, searchBar, titleBar, messageText, progressView,
                    pathText);
        }
        // The message is built only on the failure path; getResourceName needs the id to exist in
        // the app's resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
