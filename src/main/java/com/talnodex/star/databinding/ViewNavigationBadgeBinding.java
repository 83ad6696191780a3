package com.talnodex.star.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import app.book.ui.BadgeController;

/**
 * Wraps a FrameLayout root, and getRoot returns that same instance on every call.
 */
public final class ViewNavigationBadgeBinding implements ViewBinding {
  public final FrameLayout rootView;

  public ViewNavigationBadgeBinding(FrameLayout rootView, BadgeController badgeController) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

}
