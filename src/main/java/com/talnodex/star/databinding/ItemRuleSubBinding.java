/*
 * Empty ViewBinding with no fields; getRoot returns null, so callers get no view from it.
 */
package com.talnodex.star.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class ItemRuleSubBinding implements ViewBinding {
  @Override
  public View getRoot() {
    return null;
  }
}
