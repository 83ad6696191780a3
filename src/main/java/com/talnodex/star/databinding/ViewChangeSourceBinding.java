/*
 * Satisfies the ViewBinding contract with a root accessor that yields null.
 */
package com.talnodex.star.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class ViewChangeSourceBinding implements ViewBinding {
  @Override
  public final View getRoot() {
    return null;
  }

}
