/*
 * Holds the views of an edit dialog under a FrameLayout root: a Toolbar and three EditFieldView
 * inputs named nameEdit, regexEdit and replaceEdit. The class has no inflate or bind method, so
 * the caller finds the views and passes them to the constructor, which stores them unchanged;
 * getRoot returns the root.
 */
package com.talnodex.star.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import widget.EditFieldView;

public final class DialogPrilaTroEditBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final EditFieldView nameEdit;

  @NonNull
  public final EditFieldView regexEdit;

  @NonNull
  public final EditFieldView replaceEdit;

  public DialogPrilaTroEditBinding(@NonNull FrameLayout rootView, @NonNull Toolbar toolbar,
      @NonNull EditFieldView nameEdit, @NonNull EditFieldView regexEdit,
      @NonNull EditFieldView replaceEdit) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.nameEdit = nameEdit;
    this.regexEdit = regexEdit;
    this.replaceEdit = replaceEdit;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
