/*
 * Wraps the item_read_style layout, whose root view is itself a ColorPickerPanel, so root and
 * styleView refer to the same object.
 */
package com.talnodex.star.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import image.ColorPickerPanel;

import com.talnodex.star.R;

public final class ItemReadStyleBinding implements ViewBinding {
  public final ColorPickerPanel root;

  public final ColorPickerPanel styleView;

  public ItemReadStyleBinding(ColorPickerPanel root, ColorPickerPanel styleView) {
    this.root = root;
    this.styleView = styleView;
  }

  @Override
  public View getRoot() {
    return root;
  }

  /**
   * The view is never added to parent, which only supplies layout params. The cast throws
   * ClassCastException if the layout root is not a ColorPickerPanel.
   */
  public static ItemReadStyleBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    View root = inflater.inflate(R.layout.item_read_style, parent, false);
    if (root == null) {
      throw new NullPointerException("rootView");
    }
    ColorPickerPanel view = (ColorPickerPanel) root;
    return new ItemReadStyleBinding(view, view);
  }
}
