package com.talnodex.star.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import progress.ProgressRingView;

/**
 * Holds the title, message, progress ring, content text and positive and negative views of one
 * dialog layout.
 */
public final class DialogCustomBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView messageView;

  @NonNull
  public final ProgressRingView progressRing;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView contentView;

  @NonNull
  public final TextView positiveView;

  @NonNull
  public final TextView negativeView;

  /**
   * Two LinearLayouts are passed in. getRoot returns rootView, while layout is kept as a separate
   * container. Several TextView arguments share a type, so their order must match the fields.
   */
  public DialogCustomBinding(@NonNull LinearLayout rootView, @NonNull TextView titleView,
      @NonNull TextView messageView, @NonNull ProgressRingView progressRing,
      @NonNull LinearLayout layout, @NonNull TextView contentView, @NonNull TextView positiveView,
      @NonNull TextView negativeView) {
    this.rootView = rootView;
    this.titleView = titleView;
    this.messageView = messageView;
    this.progressRing = progressRing;
    this.layout = layout;
    this.contentView = contentView;
    this.positiveView = positiveView;
    this.negativeView = negativeView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
