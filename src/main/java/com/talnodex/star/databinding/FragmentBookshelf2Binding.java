package com.talnodex.star.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import toolbar.LyricPanelView;

import panels.ListPanelView;

/**
 * Uses the same LyricPanelView and ListPanelView types as FragmentExploreBinding, and adds a
 * SwipeRefreshLayout and a titleText.
 */
public final class FragmentBookshelf2Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ListPanelView listPanel;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final LyricPanelView lyricPanel;

  @NonNull
  public final TextView titleText;

  /**
   * refreshLayout comes before listPanel in the arguments, the reverse of the field order. Match
   * the arguments by position.
   */
  public FragmentBookshelf2Binding(@NonNull ConstraintLayout rootView,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull ListPanelView listPanel,
      @NonNull LyricPanelView lyricPanel, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.listPanel = listPanel;
    this.lyricPanel = lyricPanel;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
