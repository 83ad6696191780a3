package com.talnodex.star.databinding;

import androidx.viewbinding.ViewBindings;
import com.talnodex.star.R;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import toolbar.LyricPanelView;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LyricPanelView lyricPanel;

  @NonNull
  public final RecyclerView rvFind;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvEmptyMsg;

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
    this.rvFind = recyclerView;
    this.lyricPanel = lyricPanel;
    this.tvEmptyMsg = titleText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  public static FragmentHomeBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.refresh_layout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_find;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      LyricPanelView lyricPanel = ViewBindings.findChildViewById(rootView, id);
      if (lyricPanel == null) {
        break missingId;
      }

      id = R.id.tv_empty_msg;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new FragmentHomeBinding((ConstraintLayout) rootView, refreshLayout, recyclerView, lyricPanel, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
