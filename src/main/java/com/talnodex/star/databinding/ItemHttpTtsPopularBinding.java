package com.talnodex.star.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import widget.CheckBox;

/**
 * Binds only a CheckBox under a ConstraintLayout root; both must be non-null.
 */
public final class ItemHttpTtsPopularBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  public ItemHttpTtsPopularBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkBox) {
    this.rootView = rootView;
    this.checkBox = checkBox;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
