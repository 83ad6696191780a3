/*
 * Holds a NestedScrollView root and two DeletableDropDown inputs, firstEdit and secondEdit.
 * Instances come only from the constructor, which also takes two TextInputLayoutView arguments but
 * stores just the root and the two inputs; getRoot returns the stored root.
 */
package com.talnodex.star.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import app.book.ui.DeletableDropDown;
import ui.TextInputLayoutView;

public final class DialogMultipleEditTextBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final DeletableDropDown firstEdit;

  @NonNull
  public final DeletableDropDown secondEdit;

  public DialogMultipleEditTextBinding(@NonNull NestedScrollView rootView,
      @NonNull DeletableDropDown firstEdit, @NonNull DeletableDropDown secondEdit,
      @NonNull TextInputLayoutView firstInputLayout,
      @NonNull TextInputLayoutView secondInputLayout) {
    this.rootView = rootView;
    this.firstEdit = firstEdit;
    this.secondEdit = secondEdit;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
