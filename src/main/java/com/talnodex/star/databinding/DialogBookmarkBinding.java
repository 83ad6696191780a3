/*
 * Keeps typed references to a dialog under a FrameLayout root: two EditFieldViews, a Toolbar, a
 * TextView and three ActionTextViews. The constructor stores each argument in its same-named
 * field, and getRoot returns the root frame.
 */
package com.talnodex.star.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import app.book.ui.ActionTextView;

import widget.EditFieldView;

public final class DialogBookmarkBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ActionTextView actionText1;

  @NonNull
  public final ActionTextView actionText2;

  @NonNull
  public final ActionTextView actionText3;

  @NonNull
  public final EditFieldView contentEditField;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final EditFieldView titleEditField;

  /**
   * The argument order interleaves types: the two edit fields, the toolbar, actionText1,
   * titleText, then actionText2 and actionText3. contentEditField comes before titleEditField, and
   * since both are EditFieldViews a swap still compiles.
   */
  public DialogBookmarkBinding(@NonNull FrameLayout rootView,
      @NonNull EditFieldView contentEditField, @NonNull EditFieldView titleEditField,
      @NonNull Toolbar toolbar, @NonNull ActionTextView actionText1,
      @NonNull TextView titleText, @NonNull ActionTextView actionText2,
      @NonNull ActionTextView actionText3) {
    this.rootView = rootView;
    this.actionText1 = actionText1;
    this.actionText2 = actionText2;
    this.actionText3 = actionText3;
    this.contentEditField = contentEditField;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.titleEditField = titleEditField;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
