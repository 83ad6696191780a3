/*
 * Holds typed references to a dialog under a LinearLayout root with five CheckBoxViews, an
 * EditFieldView, a Toolbar and two ActionTextViews; the constructor fills them and getRoot returns
 * the root.
 */
package com.talnodex.star.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import app.book.ui.ActionTextView;

import widget.CheckBoxView;
import widget.EditFieldView;

public final class DialogCheckSourceConfigBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ActionTextView actionText1;

  @NonNull
  public final ActionTextView actionText2;

  @NonNull
  public final CheckBoxView checkBox1;

  @NonNull
  public final CheckBoxView checkBox2;

  @NonNull
  public final CheckBoxView checkBox3;

  @NonNull
  public final CheckBoxView checkBox4;

  @NonNull
  public final CheckBoxView checkBox5;

  @NonNull
  public final EditFieldView editField;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The constructor takes the check boxes first, in number order, and the two ActionTextViews
   * last, while the fields list the ActionTextViews first. The five CheckBoxViews share a type, so
   * a misnumbered argument compiles and lands in the wrong field.
   */
  public DialogCheckSourceConfigBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBoxView checkBox1, @NonNull CheckBoxView checkBox2,
      @NonNull CheckBoxView checkBox3, @NonNull CheckBoxView checkBox4,
      @NonNull CheckBoxView checkBox5, @NonNull EditFieldView editField,
      @NonNull Toolbar toolbar, @NonNull ActionTextView actionText1,
      @NonNull ActionTextView actionText2) {
    this.rootView = rootView;
    this.actionText1 = actionText1;
    this.actionText2 = actionText2;
    this.checkBox1 = checkBox1;
    this.checkBox2 = checkBox2;
    this.checkBox3 = checkBox3;
    this.checkBox4 = checkBox4;
    this.checkBox5 = checkBox5;
    this.editField = editField;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
