/*
 * Groups typed references to the views of one screen: a FrameLayout root, a ConstraintLayout
 * content area, a FrameLayout container, a LoadingView, a LyricPanelView and a ToolbarView.
 * Instances come from the constructor, which stores each argument in the field of the same role,
 * and getRoot returns the root frame.
 */
package com.talnodex.star.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import toolbar.LyricPanelView;
import panels.ToolbarView;

import loading.LoadingView;

public final class ActivityWebViewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final LyricPanelView lyricPanelView;

  @NonNull
  public final ToolbarView toolbarView;

  @NonNull
  public final FrameLayout webContainer;

  /**
   * rootView and webContainer share the FrameLayout type, so a call that swaps the first two
   * arguments still compiles.
   */
  public ActivityWebViewBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout webContainer, @NonNull ConstraintLayout contentLayout,
      @NonNull LoadingView loadingView, @NonNull LyricPanelView lyricPanelView,
      @NonNull ToolbarView toolbarView) {
    this.rootView = rootView;
    this.webContainer = webContainer;
    this.contentLayout = contentLayout;
    this.loadingView = loadingView;
    this.lyricPanelView = lyricPanelView;
    this.toolbarView = toolbarView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
