/*
 * Groups a ConstraintLayout root with a BadgeController, an InfoPanelView and a Toolbar as final
 * fields, so code can reach these views without repeated lookups.
 */
package com.talnodex.star.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.book.ui.BadgeController;
import app.book.ui.InfoPanelView;

public final class DialogTextViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BadgeController badgeController;

  @NonNull
  public final InfoPanelView infoPanel;

  @NonNull
  public final Toolbar toolbar;

  /**
   * No inflate or bind method exists here, so callers must find all three children themselves
   * before constructing.
   */
  public DialogTextViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull BadgeController badgeController, @NonNull InfoPanelView infoPanel,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.badgeController = badgeController;
    this.infoPanel = infoPanel;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
