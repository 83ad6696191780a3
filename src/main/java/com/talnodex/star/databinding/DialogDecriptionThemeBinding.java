package com.talnodex.star.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binds five RecyclerView lists, a preview image, a shadow image and a description text under a
 * LinearLayout root.
 */
public final class DialogDecriptionThemeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView colorList;

  @NonNull
  public final RecyclerView fontList;

  @NonNull
  public final RecyclerView bgList;

  @NonNull
  public final RecyclerView styleList;

  @NonNull
  public final RecyclerView iconList;

  @NonNull
  public final ImageView previewImage;

  @NonNull
  public final ImageView shadowImage;

  @NonNull
  public final TextView descriptionView;

  /**
   * All five lists are RecyclerView and both images are ImageView, so the compiler cannot catch
   * reordered arguments. Callers must pass them in exactly this order.
   */
  public DialogDecriptionThemeBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView colorList, @NonNull RecyclerView fontList,
      @NonNull RecyclerView bgList, @NonNull RecyclerView styleList,
      @NonNull RecyclerView iconList, @NonNull ImageView previewImage,
      @NonNull ImageView shadowImage, @NonNull TextView descriptionView) {
    this.rootView = rootView;
    this.colorList = colorList;
    this.fontList = fontList;
    this.bgList = bgList;
    this.styleList = styleList;
    this.iconList = iconList;
    this.previewImage = previewImage;
    this.shadowImage = shadowImage;
    this.descriptionView = descriptionView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
