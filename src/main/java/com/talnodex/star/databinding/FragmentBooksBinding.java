/*
 * Holds a FrameLayout root with a SwipeRefreshLayout, a RecyclerView2 list and a TextView named
 * emptyText. The caller finds all of them, since no bind method exists here.
 */
package com.talnodex.star.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import recycler.RecyclerView2;

public final class FragmentBooksBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RecyclerView2 bookList;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * The refresh layout is the first parameter, but each argument lands in its same-named field, so
   * the order only matters to callers.
   */
  public FragmentBooksBinding(@NonNull FrameLayout rootView,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull RecyclerView2 bookList,
      @NonNull TextView emptyText) {
    this.rootView = rootView;
    this.bookList = bookList;
    this.emptyText = emptyText;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
