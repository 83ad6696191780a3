package com.talnodex.star.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import widget.EditFieldView;

import com.google.android.flexbox.FlexboxLayout;

public final class DialogWebdavServerBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final EditFieldView editField;

  @NonNull
  public final AppCompatSpinner spinner;

  @NonNull
  public final FlexboxLayout tagLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The argument order is editField, tagLayout, spinner, toolbar. tagLayout is a FlexboxLayout
   * from the flexbox library, and every view is kept as a final, non-null-annotated field.
   */
  public DialogWebdavServerBinding(@NonNull FrameLayout rootView,
      @NonNull EditFieldView editField, @NonNull FlexboxLayout tagLayout,
      @NonNull AppCompatSpinner spinner, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.editField = editField;
    this.tagLayout = tagLayout;
    this.spinner = spinner;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
