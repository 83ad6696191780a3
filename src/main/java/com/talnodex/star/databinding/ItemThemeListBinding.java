/*
 * Binds the item_theme_list card: a CardView root with a ColorPickerPanel background and five
 * TextViews for delete, edit, name, setting and text colour. inflate builds the tree detached,
 * adds it to parent if asked, and calls bind. bind resolves the six ids in order and throws naming
 * the first missing one.
 */
package com.talnodex.star.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBindings;
import com.talnodex.star.R;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import image.ColorPickerPanel;

public final class ItemThemeListBinding implements ViewBinding {
  public final CardView root;

  public final ColorPickerPanel ivThemeBg;

  public final TextView themeDelete;

  public final TextView themeEdit;

  public final TextView themeName;

  public final TextView themeSetting;

  public final TextView themeTvColor;

  /**
   * Parameters are assigned by position, not by their names. Counting root as the first argument,
   * the fifth becomes themeName, the sixth themeSetting and the seventh themeTvColor, matching the
   * order bind passes them in.
   */
  public ItemThemeListBinding(CardView root, ColorPickerPanel colorView, TextView firstText,
      TextView secondText, TextView fifthText, TextView fourthText, TextView thirdText) {
    this.root = root;
    this.ivThemeBg = colorView;
    this.themeDelete = firstText;
    this.themeEdit = secondText;
    this.themeName = fifthText;
    this.themeSetting = fourthText;
    this.themeTvColor = thirdText;
  }

  @Override
  public View getRoot() {
    return root;
  }

  public static ItemThemeListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_theme_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemThemeListBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.iv_theme_bg;
      ColorPickerPanel colorView = ViewBindings.findChildViewById(rootView, id);
      if (colorView == null) {
        break missingId;
      }

      id = R.id.theme_delete;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.theme_edit;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.theme_name;
      TextView fifthText = ViewBindings.findChildViewById(rootView, id);
      if (fifthText == null) {
        break missingId;
      }

      id = R.id.theme_setting;
      TextView fourthText = ViewBindings.findChildViewById(rootView, id);
      if (fourthText == null) {
        break missingId;
      }

      id = R.id.theme_tv_color;
      TextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      // The view found at theme_name (fifthText) lands in themeName, theme_setting's in
      // themeSetting and theme_tv_color's in themeTvColor. The cast needs a CardView root.
      return new ItemThemeListBinding((CardView) rootView, colorView, firstText, secondText, fifthText, fourthText, thirdText);
    }
    // Reached only by a break, with id still set to the failing lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
