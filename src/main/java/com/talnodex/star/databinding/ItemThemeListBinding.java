package com.talnodex.star.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import image.ColorPickerPanel;

public final class ItemThemeListBinding implements ViewBinding {
  public final CardView root;

  public final ColorPickerPanel colorView;

  public final TextView firstText;

  public final TextView secondText;

  public final TextView fifthText;

  public final TextView fourthText;

  public final TextView thirdText;

  /**
   * The parameter order is first, second, fifth, fourth, third. All five texts are TextViews, so
   * swapping arguments still compiles.
   */
  public ItemThemeListBinding(CardView root, ColorPickerPanel colorView, TextView firstText,
      TextView secondText, TextView fifthText, TextView fourthText, TextView thirdText) {
    this.root = root;
    this.colorView = colorView;
    this.firstText = firstText;
    this.secondText = secondText;
    this.fifthText = fifthText;
    this.fourthText = fourthText;
    this.thirdText = thirdText;
  }

  @Override
  public View getRoot() {
    return root;
  }
}
