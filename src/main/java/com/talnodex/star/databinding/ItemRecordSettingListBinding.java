package com.talnodex.star.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import image.CoverImageView;

/**
 * Binds a constraint root with an icon and a title. It is built only through the constructor,
 * which takes the views as given.
 */
public final class ItemRecordSettingListBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final CoverImageView iconView;

  public final TextView titleText;

  public ItemRecordSettingListBinding(ConstraintLayout root, CoverImageView iconView,
      TextView titleText) {
    this.root = root;
    this.iconView = iconView;
    this.titleText = titleText;
  }

  @Override
  public View getRoot() {
    return root;
  }
}
