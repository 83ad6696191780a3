package com.talnodex.star.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import views.LyricPanelView;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LyricPanelView lyricPanel;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView titleText;

  /**
   * The arguments run refreshLayout, recyclerView, lyricPanel, titleText, while the fields list
   * lyricPanel first; values are matched by position. Unlike FragmentExploreBinding, there is no
   * bind method, so the views must be passed in already found.
   */
  public FragmentHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull RecyclerView recyclerView,
      @NonNull LyricPanelView lyricPanel, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.lyricPanel = lyricPanel;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
