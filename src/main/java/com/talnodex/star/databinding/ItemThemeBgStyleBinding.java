/*
 * Wraps item_theme_bg_style, a layout whose root is a ColorPickerPanel used as both root and
 * styleView. The two-argument inflate creates the view detached. The three-argument overload
 * reuses it and adds the root to parent only when attachToParent is true.
 */
package com.talnodex.star.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import image.ColorPickerPanel;

import com.talnodex.star.R;

public final class ItemThemeBgStyleBinding implements ViewBinding {
  public final ColorPickerPanel root;

  public final ColorPickerPanel styleView;

  public ItemThemeBgStyleBinding(ColorPickerPanel root, ColorPickerPanel styleView) {
    this.root = root;
    this.styleView = styleView;
  }

  @Override
  public View getRoot() {
    return root;
  }

  public static ItemThemeBgStyleBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    View root = inflater.inflate(R.layout.item_theme_bg_style, parent, false);
    if (root == null) {
      throw new NullPointerException("rootView");
    }
    ColorPickerPanel view = (ColorPickerPanel) root;
    return new ItemThemeBgStyleBinding(view, view);
  }

  /**
   * With attachToParent true, a null parent makes addView fail with a NullPointerException.
   */
  public static ItemThemeBgStyleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    ItemThemeBgStyleBinding binding = inflate(inflater, parent);
    if (attachToParent) {
      parent.addView(binding.getRoot());
    }
    return binding;
  }
}
