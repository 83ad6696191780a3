package com.talnodex.star.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Exposes only the root ConstraintLayout. No child views are bound.
 */
public final class ActivityWelcomeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ActivityWelcomeBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
