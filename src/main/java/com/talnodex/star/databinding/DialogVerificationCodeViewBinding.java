/*
 * Holds a LinearLayout root with a Toolbar, one EditFieldView and an AppCompatImageView. The
 * caller must find and pass all three, as no lookup method is defined.
 */
package com.talnodex.star.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import widget.EditFieldView;

public final class DialogVerificationCodeViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditFieldView editField;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The order is toolbar, editField, iconImage; values go to the same-named fields with no checks.
   */
  public DialogVerificationCodeViewBinding(@NonNull LinearLayout rootView,
      @NonNull Toolbar toolbar, @NonNull EditFieldView editField,
      @NonNull AppCompatImageView iconImage) {
    this.rootView = rootView;
    this.editField = editField;
    this.iconImage = iconImage;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
