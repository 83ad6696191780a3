/*
 * Groups a LinearLayout root with two AppCompatImageView icons and a RadioCheckBox. No inflate or
 * bind factory is declared here, so the binding is built through its constructor, which stores the
 * four views without checking them for null.
 */
package com.talnodex.star.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import check.RadioCheckBox;

public final class ItemServerSelectBinding implements ViewBinding {
  public final LinearLayout root;

  public final AppCompatImageView firstIcon;

  public final AppCompatImageView secondIcon;

  public final RadioCheckBox radioButton;

  public ItemServerSelectBinding(LinearLayout root, AppCompatImageView firstIcon,
      AppCompatImageView secondIcon, RadioCheckBox radioButton) {
    this.root = root;
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
    this.radioButton = radioButton;
  }

  @Override
  public View getRoot() {
    return root;
  }
}
