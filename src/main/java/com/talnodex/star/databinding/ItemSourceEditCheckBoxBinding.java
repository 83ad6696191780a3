/*
 * Field-less ViewBinding whose getRoot returns null, giving callers no view.
 */
package com.talnodex.star.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class ItemSourceEditCheckBoxBinding implements ViewBinding {
  @Override
  public View getRoot() {
    return null;
  }
}
