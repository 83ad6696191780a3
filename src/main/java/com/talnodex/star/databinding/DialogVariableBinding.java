/*
 * Holds a FrameLayout root with a Toolbar, a title TextView and one EditFieldView. The caller
 * supplies all of them, because no inflate or bind method exists here.
 */
package com.talnodex.star.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import widget.EditFieldView;

public final class DialogVariableBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final EditFieldView editField;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Parameters run toolbar, titleText, editField; each is stored in the field of the same name.
   */
  public DialogVariableBinding(@NonNull FrameLayout rootView,
      @NonNull Toolbar toolbar, @NonNull TextView titleText,
      @NonNull EditFieldView editField) {
    this.rootView = rootView;
    this.editField = editField;
    this.titleText = titleText;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
