/*
 * Groups the views of a dialog under a LinearLayout root: two text views, a ProgressRingView, a
 * LinearLayout row with a label, and two more text views held as confirmButton and cancelButton.
 * Instances come only from the public constructor, and getRoot hands back the stored root.
 */
package com.talnodex.star.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import progress.ProgressRingView;

public final class DialogCustomBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final ProgressRingView checkBox2;

  @NonNull
  public final LinearLayout lineCheckBox;

  @NonNull
  public final TextView checkBoxLabel;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final TextView cancelButton;

  /**
   * Arguments are stored by position, not by name: titleView goes to titleText, messageView to
   * contentText, progressRing to checkBox2, layout to lineCheckBox, contentView to checkBoxLabel,
   * positiveView to confirmButton and negativeView to cancelButton.
   */
  public DialogCustomBinding(@NonNull LinearLayout rootView, @NonNull TextView titleView,
      @NonNull TextView messageView, @NonNull ProgressRingView progressRing,
      @NonNull LinearLayout layout, @NonNull TextView contentView, @NonNull TextView positiveView,
      @NonNull TextView negativeView) {
    this.rootView = rootView;
    this.titleText = titleView;
    this.contentText = messageView;
    this.checkBox2 = progressRing;
    this.lineCheckBox = layout;
    this.checkBoxLabel = contentView;
    this.confirmButton = positiveView;
    this.cancelButton = negativeView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
