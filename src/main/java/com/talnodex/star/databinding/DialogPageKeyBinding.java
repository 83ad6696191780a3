/*
 * Holds a LinearLayout root and two EditFieldView inputs, keyEdit and valueEdit. The constructor
 * takes six views, including a second LinearLayout and two TextView arguments, but stores only the
 * root and the two inputs; getRoot returns the root.
 */
package com.talnodex.star.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import widget.EditFieldView;

public final class DialogPageKeyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditFieldView keyEdit;

  @NonNull
  public final EditFieldView valueEdit;

  public DialogPageKeyBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layout,
      @NonNull EditFieldView keyEdit, @NonNull EditFieldView valueEdit,
      @NonNull TextView positiveView, @NonNull TextView tipView) {
    this.rootView = rootView;
    this.keyEdit = keyEdit;
    this.valueEdit = valueEdit;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
