/*
 * Implements ViewBinding with no fields, and getRoot returns null, so callers get no view to show.
 */
package com.talnodex.star.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class DialogCategoryBinding implements ViewBinding {

  @Override
  @Nullable
  public final View getRoot() {
    return null;
  }
}
