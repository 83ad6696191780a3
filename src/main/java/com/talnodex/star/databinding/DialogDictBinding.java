/*
 * Holds a ConstraintLayout root with a LoadingView2, a TabLayout and an InfoPanelView. The class
 * has no inflate or bind method, so the caller finds the views and passes them to the constructor;
 * getRoot returns the stored root.
 */
package com.talnodex.star.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import loading.LoadingView2;

import app.book.ui.InfoPanelView;

import com.google.android.material.tabs.TabLayout;

public final class DialogDictBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LoadingView2 loadingView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final InfoPanelView infoPanel;

  /**
   * Fields are set directly from the arguments, with no lookup or validation.
   */
  public DialogDictBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoadingView2 loadingView, @NonNull TabLayout tabLayout,
      @NonNull InfoPanelView infoPanel) {
    this.rootView = rootView;
    this.loadingView = loadingView;
    this.tabLayout = tabLayout;
    this.infoPanel = infoPanel;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
