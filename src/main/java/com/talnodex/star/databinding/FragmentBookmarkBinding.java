/*
 * Pairs a ConstraintLayout root with one RecyclerView2 list. Both are passed in by the caller, and
 * getRoot returns the root unchanged.
 */
package com.talnodex.star.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import recycler.RecyclerView2;

public final class FragmentBookmarkBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView2 bookmarkList;

  /**
   * Stores both arguments as given; no lookup or checks happen here.
   */
  public FragmentBookmarkBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView2 bookmarkList) {
    this.rootView = rootView;
    this.bookmarkList = bookmarkList;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
