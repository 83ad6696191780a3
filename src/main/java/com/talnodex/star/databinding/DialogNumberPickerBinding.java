/*
 * Implements ViewBinding without any view fields; its getRoot returns null.
 */
package com.talnodex.star.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class DialogNumberPickerBinding implements ViewBinding {
  @Override
  public final View getRoot() {
    return null;
  }

}
