/*
 * Binds the views of a dialog under a LinearLayout root: five RecyclerView lists, two ImageView
 * controls and a TextView. bind is the entry point: it resolves eight ids one after another and
 * builds the binding if all are present. Otherwise it throws a NullPointerException carrying the
 * resource name of the first missing id. The constructor's parameter names differ from the field
 * names, so the pairing of ids to fields is set by argument position.
 */
package com.talnodex.star.databinding;

import androidx.viewbinding.ViewBindings;
import com.talnodex.star.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class DialogDecriptionThemeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView bgMineList;

  @NonNull
  public final RecyclerView bgPureImage;

  @NonNull
  public final RecyclerView bgPureRv;

  @NonNull
  public final RecyclerView bgSelectColor;

  @NonNull
  public final RecyclerView bgSelectImage;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView btnSave;

  @NonNull
  public final TextView btnReset;

  /**
   * Position decides the target field: colorList goes to bgMineList, fontList to bgPureImage,
   * bgList to bgPureRv, styleList to bgSelectColor, iconList to bgSelectImage, previewImage to
   * btnClose, shadowImage to btnSave and descriptionView to btnReset.
   */
  public DialogDecriptionThemeBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView colorList, @NonNull RecyclerView fontList,
      @NonNull RecyclerView bgList, @NonNull RecyclerView styleList,
      @NonNull RecyclerView iconList, @NonNull ImageView previewImage,
      @NonNull ImageView shadowImage, @NonNull TextView descriptionView) {
    this.rootView = rootView;
    this.bgMineList = colorList;
    this.bgPureImage = fontList;
    this.bgPureRv = bgList;
    this.bgSelectColor = styleList;
    this.bgSelectImage = iconList;
    this.btnClose = previewImage;
    this.btnSave = shadowImage;
    this.btnReset = descriptionView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * The order of the lookups below fixes which id is reported when several are missing; only the
   * first failure is ever seen.
   */
  public static DialogDecriptionThemeBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.bg_mine_list;
      RecyclerView colorList = ViewBindings.findChildViewById(rootView, id);
      if (colorList == null) {
        break missingId;
      }

      id = R.id.bg_pure_image;
      RecyclerView fontList = ViewBindings.findChildViewById(rootView, id);
      if (fontList == null) {
        break missingId;
      }

      id = R.id.bg_pure_rv;
      RecyclerView bgList = ViewBindings.findChildViewById(rootView, id);
      if (bgList == null) {
        break missingId;
      }

      id = R.id.bg_select_color;
      RecyclerView styleList = ViewBindings.findChildViewById(rootView, id);
      if (styleList == null) {
        break missingId;
      }

      id = R.id.bg_select_image;
      RecyclerView iconList = ViewBindings.findChildViewById(rootView, id);
      if (iconList == null) {
        break missingId;
      }

      // theme_bg_color_img, theme_tv_color_img and tv_auto are the ids behind btnClose, btnSave
      // and btnReset respectively.
      id = R.id.theme_bg_color_img;
      ImageView previewImage = ViewBindings.findChildViewById(rootView, id);
      if (previewImage == null) {
        break missingId;
      }

      id = R.id.theme_tv_color_img;
      ImageView shadowImage = ViewBindings.findChildViewById(rootView, id);
      if (shadowImage == null) {
        break missingId;
      }

      id = R.id.tv_auto;
      TextView descriptionView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionView == null) {
        break missingId;
      }

      // Reached only after all eight lookups returned views; the cast requires rootView to be a
      // LinearLayout.
      return new DialogDecriptionThemeBinding((LinearLayout) rootView, colorList, fontList, bgList, styleList, iconList, previewImage, shadowImage, descriptionView);
    }
    // id still holds the value set just before the failed lookup, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
