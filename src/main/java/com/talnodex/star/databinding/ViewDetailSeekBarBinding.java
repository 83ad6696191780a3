/*
 * Holds the detail seek bar's root LinearLayout, two side icons, the slider and the start and end
 * labels. The constructor stores the passed views, and getRoot returns the root.
 */
package com.talnodex.star.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import control.PlaylistPanelView;

public final class ViewDetailSeekBarBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final TextView endText;

  public final AppCompatImageView leftIcon;

  public final AppCompatImageView rightIcon;

  public final PlaylistPanelView seekBar;

  public final TextView startText;

  /**
   * The constructor takes the icons first and the labels last, unlike the alphabetical field
   * order, so arguments must follow this signature exactly.
   */
  public ViewDetailSeekBarBinding(LinearLayout rootView, AppCompatImageView leftIcon,
      AppCompatImageView rightIcon, PlaylistPanelView seekBar, TextView startText,
      TextView endText) {
    this.rootView = rootView;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.seekBar = seekBar;
    this.startText = startText;
    this.endText = endText;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

}
