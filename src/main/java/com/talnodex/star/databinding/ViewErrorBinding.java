/*
 * Provides the ViewBinding root accessor only, and it returns null.
 */
package com.talnodex.star.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class ViewErrorBinding implements ViewBinding {
  @Override
  public final View getRoot() {
    return null;
  }

}
