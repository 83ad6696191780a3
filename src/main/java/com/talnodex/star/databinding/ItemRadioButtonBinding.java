/*
 * Pairs a FrameLayout root with its RadioCheckBox child. It declares no inflate or bind factory,
 * so callers build it through the constructor with views they have already found.
 */
package com.talnodex.star.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import check.RadioCheckBox;

public final class ItemRadioButtonBinding implements ViewBinding {
  public final FrameLayout root;

  public final RadioCheckBox radioButton;

  public ItemRadioButtonBinding(FrameLayout root, RadioCheckBox radioButton) {
    this.root = root;
    this.radioButton = radioButton;
  }

  @Override
  public View getRoot() {
    return root;
  }
}
