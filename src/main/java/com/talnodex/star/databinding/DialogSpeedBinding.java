/*
 * Holds the views of a dialog with a ConstraintLayout root, a RecyclerView list, two TextViews and
 * a divider, all passed in by the caller since no lookup method is defined here.
 */
package com.talnodex.star.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class DialogSpeedBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView speedList;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final TextView titleText;

  /**
   * Arguments are stored by position, not by name: speedText becomes confirmButton and unitText
   * becomes titleText.
   */
  public DialogSpeedBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextView speedText,
      @NonNull TextView unitText, @NonNull View divider) {
    this.rootView = rootView;
    this.divider = divider;
    this.speedList = recyclerView;
    this.confirmButton = speedText;
    this.titleText = unitText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
