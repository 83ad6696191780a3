/*
 * The constructor accepts any two TextViews and performs no lookup or check, so both fields are
 * exactly what the caller passed.
 */
package com.talnodex.star.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class ItemSelectBgStyleBinding implements ViewBinding {
  public final TextView root;

  public final TextView secondText;

  public ItemSelectBgStyleBinding(TextView root, TextView secondText) {
    this.root = root;
    this.secondText = secondText;
  }

  @Override
  public View getRoot() {
    return root;
  }
}
