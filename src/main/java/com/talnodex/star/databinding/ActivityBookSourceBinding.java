/*
 * Wraps the activity_book_source layout, a LinearLayout holding a RecyclerView2, a SearchBar and a
 * LyricPanelView, as typed final fields. Either inflate overload ends in bind, which finds the
 * three children by id in turn and throws on the first that is missing.
 */
package com.talnodex.star.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBindings;
import com.talnodex.star.R;
import androidx.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import toolbar.LyricPanelView;
import toolbar.SearchBar;

import recycler.RecyclerView2;

public final class ActivityBookSourceBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RecyclerView2 stateView;

    @NonNull
    public final SearchBar searchBar;

    @NonNull
    public final LyricPanelView titleBar;

    public ActivityBookSourceBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView2 stateView, @NonNull SearchBar searchBar,
            @NonNull LyricPanelView titleBar) {
        this.rootView = rootView;
        this.stateView = stateView;
        this.searchBar = searchBar;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }


  @NonNull
  public static ActivityBookSourceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating without attaching leaves the choice to attachToParent. A null parent works only
    // when attachToParent is false, since otherwise addView would be called on null.
    View root = inflater.inflate(R.layout.activity_book_source, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBookSourceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookSourceBinding bind(@NonNull View rootView) {
    int id;
    // Breaking from this labeled block skips the return and lands on the throw, with id naming
    // whichever lookup returned null. For example, a missing search_bar leaves id at
    // R.id.search_bar, and title_bar is never looked up.
    missingId: {
      id = R.id.state_view;
      RecyclerView2 stateView = ViewBindings.findChildViewById(rootView, id);
      if (stateView == null) {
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
      // Requires the root view to be a LinearLayout; otherwise the cast throws ClassCastException.
      return new ActivityBookSourceBinding((LinearLayout) rootView, stateView, searchBar, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
