/*
 * Holds the views of a dialog with a LinearLayout root: a CheckBoxView, two EditFieldView inputs,
 * a Toolbar, a TextView and two ActionTextView controls. The class offers only the constructor, so
 * the caller must locate every view and pass it in; getRoot returns the root it was given.
 */
package com.talnodex.star.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import widget.CheckBoxView;
import widget.EditFieldView;

import app.book.ui.ActionTextView;

public final class DialogCoverRuleConfigBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CheckBoxView checkBox;

  @NonNull
  public final EditFieldView titleEdit;

  @NonNull
  public final EditFieldView nameEdit;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView hintView;

  @NonNull
  public final ActionTextView leftAction;

  @NonNull
  public final ActionTextView rightAction;

  public DialogCoverRuleConfigBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBoxView checkBox, @NonNull EditFieldView titleEdit,
      @NonNull EditFieldView nameEdit, @NonNull Toolbar toolbar, @NonNull TextView hintView,
      @NonNull ActionTextView leftAction, @NonNull ActionTextView rightAction) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.titleEdit = titleEdit;
    this.nameEdit = nameEdit;
    this.toolbar = toolbar;
    this.hintView = hintView;
    this.leftAction = leftAction;
    this.rightAction = rightAction;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
