/*
 * Implements ViewBinding with no view fields; getRoot always returns null.
 */
package com.talnodex.star.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class DialogProgressbarViewBinding implements ViewBinding {
  @Override
  public View getRoot() {
    return null;
  }
}
