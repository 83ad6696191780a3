/*
 * Holds typed references to a LinearLayout root that carries a RecyclerView2 list and a SearchBar;
 * the constructor is the only thing that fills them, and getRoot returns the root.
 */
package com.talnodex.star.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import toolbar.SearchBar;

import recycler.RecyclerView2;

public final class ActivityTxtTocRuleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView2 recyclerView;

  @NonNull
  public final SearchBar searchBar;

  /**
   * Arguments go root, then list, then search bar.
   */
  public ActivityTxtTocRuleBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView2 recyclerView, @NonNull SearchBar searchBar) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.searchBar = searchBar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
