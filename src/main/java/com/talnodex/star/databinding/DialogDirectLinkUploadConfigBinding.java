/*
 * Implements ViewBinding without holding any views; getRoot has nothing to return and yields null.
 */
package com.talnodex.star.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class DialogDirectLinkUploadConfigBinding implements ViewBinding {
  @Override
  public final View getRoot() {
    return null;
  }

}
