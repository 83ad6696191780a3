package com.talnodex.star.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Holds direct references to the views of one click-action dialog layout, so callers do not look
 * them up again. Every field is non-null and is set once in the constructor.
 */
public final class DialogClickActionConfigBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView labelView;

  @NonNull
  public final TextView valueView;

  @NonNull
  public final TextView infoView;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView hintView;

  @NonNull
  public final TextView detailView;

  @NonNull
  public final TextView tipView;

  @NonNull
  public final TextView footerView;

  /**
   * Ten of the arguments are TextView, so the compiler cannot catch two of them passed in swapped
   * order.
   */
  public DialogClickActionConfigBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageView, @NonNull TextView titleView, @NonNull TextView labelView,
      @NonNull TextView valueView, @NonNull TextView infoView, @NonNull TextView nameView,
      @NonNull TextView hintView, @NonNull TextView detailView, @NonNull TextView tipView,
      @NonNull TextView footerView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.titleView = titleView;
    this.labelView = labelView;
    this.valueView = valueView;
    this.infoView = infoView;
    this.nameView = nameView;
    this.hintView = hintView;
    this.detailView = detailView;
    this.tipView = tipView;
    this.footerView = footerView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
