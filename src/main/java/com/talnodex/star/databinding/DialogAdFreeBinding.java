package com.talnodex.star.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import progress.ProgressView;

import controls.ProgressBarView;

/**
 * Holds the ad-free dialog's views under a ConstraintLayout root.
 */
public final class DialogAdFreeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final ImageView imageView;

  /**
   * Typed as plain View, so any widget behind it needs a cast to reach its own methods.
   */
  @NonNull
  public final View bottomDivider;

  @NonNull
  public final ProgressBarView progressBarView;

  @NonNull
  public final ProgressView progressView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final View topDivider;

  @NonNull
  public final TextView titleText;

  /**
   * Argument order is not field order: imageView comes before cancelText, bottomDivider before
   * topDivider, and confirmText and titleText come last. Same-typed arguments (three TextViews,
   * two Views) swap without a compile error.
   */
  public DialogAdFreeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView,
      @NonNull TextView cancelText, @NonNull ScrollView scrollView,
      @NonNull ProgressBarView progressBarView, @NonNull View bottomDivider,
      @NonNull View topDivider, @NonNull ProgressView progressView,
      @NonNull TextView confirmText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.cancelText = cancelText;
    this.confirmText = confirmText;
    this.imageView = imageView;
    this.bottomDivider = bottomDivider;
    this.progressBarView = progressBarView;
    this.progressView = progressView;
    this.scrollView = scrollView;
    this.topDivider = topDivider;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
