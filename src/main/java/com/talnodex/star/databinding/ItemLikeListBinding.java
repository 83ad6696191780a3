package com.talnodex.star.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * Declares no view fields and no inflate factory; nothing is bound here.
 */
public final class ItemLikeListBinding implements ViewBinding {
  @Override
  public View getRoot() {
    return null;
  }
}
