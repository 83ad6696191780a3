/*
 * Has only the ViewBinding root accessor, returning null.
 */
package com.talnodex.star.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class ViewPreferenceCategoryBinding implements ViewBinding {
  @Override
  public final View getRoot() {
    return null;
  }

}
