/*
 * Implements ViewBinding with no bound views; its getRoot returns null.
 */
package com.talnodex.star.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class DialogUrlOptionEditBinding implements ViewBinding {
  @Override
  public final View getRoot() {
    return null;
  }
}
