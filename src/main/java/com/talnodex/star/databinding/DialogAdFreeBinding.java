package com.talnodex.star.databinding;

import androidx.viewbinding.ViewBindings;
import com.talnodex.star.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import progress.ProgressView;

import widget.ProgressBarView;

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

  public static DialogAdFreeBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.cancel_text;
      TextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.progress_bar_view;
      ProgressBarView progressBarView = ViewBindings.findChildViewById(rootView, id);
      if (progressBarView == null) {
        break missingId;
      }

      id = R.id.bottom_divider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.top_divider;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      id = R.id.progress_view;
      ProgressView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.confirm_text;
      TextView confirmText = ViewBindings.findChildViewById(rootView, id);
      if (confirmText == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new DialogAdFreeBinding((ConstraintLayout) rootView, imageView, cancelText, scrollView, progressBarView, bottomDivider, topDivider, progressView, confirmText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
