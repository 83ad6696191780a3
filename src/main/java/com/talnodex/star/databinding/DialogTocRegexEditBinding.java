/*
 * Holds a FrameLayout root with a Toolbar and three EditFieldView fields, nameEdit, regexEdit and
 * exampleEdit, all passed in by the caller.
 */
package com.talnodex.star.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import widget.EditFieldView;

public final class DialogTocRegexEditBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final EditFieldView exampleEdit;

  @NonNull
  public final EditFieldView nameEdit;

  @NonNull
  public final EditFieldView regexEdit;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Toolbar comes second in the parameters but is assigned last. The three EditFieldView arguments
   * share a type, so swapping them compiles but binds the wrong inputs.
   */
  public DialogTocRegexEditBinding(@NonNull FrameLayout rootView, @NonNull Toolbar toolbar,
      @NonNull EditFieldView exampleEdit, @NonNull EditFieldView nameEdit,
      @NonNull EditFieldView regexEdit) {
    this.rootView = rootView;
    this.exampleEdit = exampleEdit;
    this.nameEdit = nameEdit;
    this.regexEdit = regexEdit;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
