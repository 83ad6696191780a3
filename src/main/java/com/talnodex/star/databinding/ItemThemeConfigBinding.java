/*
 * Holds a LinearLayout root with two AppCompatImageView icons and a title TextView. No lookup
 * method is declared here; the constructor just stores the four views it receives, so any null
 * passed in stays null.
 */
package com.talnodex.star.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

public final class ItemThemeConfigBinding implements ViewBinding {
  public final LinearLayout root;

  public final AppCompatImageView firstIcon;

  public final AppCompatImageView secondIcon;

  public final TextView titleText;

  public ItemThemeConfigBinding(LinearLayout root, AppCompatImageView firstIcon,
      AppCompatImageView secondIcon, TextView titleText) {
    this.root = root;
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
    this.titleText = titleText;
  }

  @Override
  public View getRoot() {
    return root;
  }
}
