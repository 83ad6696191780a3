package com.talnodex.star.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cover.CoverImageView;

public final class ItemHistoryReadListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView authorText;

  @NonNull
  public final TextView dateText;

  /**
   * divider is typed as a plain View, so any view type in the layout fits.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final CoverImageView iconView;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView wordCountText;

  /**
   * Parameter order differs from field order: iconView comes second and divider last, so
   * positional callers must follow this signature.
   */
  public ItemHistoryReadListBinding(@NonNull ConstraintLayout rootView,
      @NonNull CoverImageView iconView, @NonNull TextView authorText, @NonNull TextView dateText,
      @NonNull TextView statusText, @NonNull TextView titleText, @NonNull TextView wordCountText,
      @NonNull View divider) {
    this.rootView = rootView;
    this.authorText = authorText;
    this.dateText = dateText;
    this.divider = divider;
    this.iconView = iconView;
    this.statusText = statusText;
    this.titleText = titleText;
    this.wordCountText = wordCountText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
