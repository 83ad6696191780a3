/*
 * Inflates the navigation badge layout and binds its single BadgeController child. inflate
 * produces the view tree, attaches it if asked, and passes it to bind, which throws when the badge
 * child is absent.
 */
package com.talnodex.star.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBindings;
import com.talnodex.star.R;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import app.book.ui.BadgeController;

public final class ViewNavigationBadgeBinding implements ViewBinding {
  public final FrameLayout rootView;

  public final BadgeController viewBadge;

  public ViewNavigationBadgeBinding(FrameLayout rootView, BadgeController badgeController) {
    this.rootView = rootView;
    this.viewBadge = badgeController;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /**
   * attachToParent true requires a non-null parent, because addView is called on it after
   * inflation.
   */
  public static ViewNavigationBadgeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_navigation_badge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With a single lookup, a failure can only report view_badge; success also needs the root to be
   * a FrameLayout for the cast.
   */
  public static ViewNavigationBadgeBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.view_badge;
      BadgeController badgeController = ViewBindings.findChildViewById(rootView, id);
      if (badgeController == null) {
        break missingId;
      }

      return new ViewNavigationBadgeBinding((FrameLayout) rootView, badgeController);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
