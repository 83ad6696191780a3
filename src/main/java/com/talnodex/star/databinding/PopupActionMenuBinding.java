/*
 * Groups the root LinearLayout, an icon and two RecyclerViews of a popup menu layout. The
 * constructor stores the given views, and getRoot hands back the root.
 */
package com.talnodex.star.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class PopupActionMenuBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final RecyclerView actionRecycler;

  public final AppCompatImageView iconView;

  public final RecyclerView menuRecycler;

  /**
   * The parameter order differs from the field order: actionRecycler comes last, so callers must
   * pass the menu list before the action list.
   */
  public PopupActionMenuBinding(LinearLayout rootView, AppCompatImageView iconView,
      RecyclerView menuRecycler, RecyclerView actionRecycler) {
    this.rootView = rootView;
    this.actionRecycler = actionRecycler;
    this.iconView = iconView;
    this.menuRecycler = menuRecycler;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

}
