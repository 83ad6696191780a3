/*
 * Holds a ConstraintLayout root and one TextView. With no factory methods here, callers pass views
 * they have already located to the constructor.
 */
package com.talnodex.star.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemSearchListBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final TextView text;

  public ItemSearchListBinding(ConstraintLayout root, TextView text) {
    this.root = root;
    this.text = text;
  }

  @Override
  public View getRoot() {
    return root;
  }
}
