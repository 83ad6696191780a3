/*
 * Holds a LinearLayout root and two EditText fields, startEdit and endEdit. The class has no
 * inflate or bind method, so the caller supplies all three views through the constructor; getRoot
 * returns the root.
 */
package com.talnodex.star.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DialogDownloadChoiceBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText startEdit;

  @NonNull
  public final EditText endEdit;

  public DialogDownloadChoiceBinding(@NonNull LinearLayout rootView, @NonNull EditText startEdit,
      @NonNull EditText endEdit) {
    this.rootView = rootView;
    this.startEdit = startEdit;
    this.endEdit = endEdit;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
