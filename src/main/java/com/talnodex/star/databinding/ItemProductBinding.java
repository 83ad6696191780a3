package com.talnodex.star.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds a product row's constraint root and three text views. The constructor stores whatever
 * views it is given, without null checks.
 */
public final class ItemProductBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final TextView primaryText;

  public final TextView secondaryText;

  public final TextView tertiaryText;

  public ItemProductBinding(ConstraintLayout root, TextView primaryText, TextView secondaryText,
      TextView tertiaryText) {
    this.root = root;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.tertiaryText = tertiaryText;
  }

  @Override
  public View getRoot() {
    return root;
  }
}
