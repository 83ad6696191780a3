/*
 * Holds a select action bar's root LinearLayout with left and right action items, a center
 * checkbox and an icon, all assigned once by the constructor and read directly by callers.
 */
package com.talnodex.star.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import ui.ActionItemView;

import widget.CheckBoxView;

public final class ViewSelectActionBarBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final CheckBoxView centerAction;

  public final ActionItemView leftAction;

  public final ActionItemView rightAction;

  public final AppCompatImageView actionIcon;

  /**
   * The left and right actions share a type and come before the checkbox, so swapping them
   * compiles but exchanges the two sides.
   */
  public ViewSelectActionBarBinding(LinearLayout rootView, ActionItemView leftAction,
      ActionItemView rightAction, CheckBoxView centerAction, AppCompatImageView actionIcon) {
    this.rootView = rootView;
    this.leftAction = leftAction;
    this.rightAction = rightAction;
    this.centerAction = centerAction;
    this.actionIcon = actionIcon;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

}
