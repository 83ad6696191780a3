/*
 * Holds a RelativeLayout root with an ImageView and a CheckedTextView. Instances come only from
 * the constructor, so callers find the views and pass them in.
 */
package com.talnodex.star.databinding;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemIconPreferenceBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CheckedTextView checkedText;

  @NonNull
  public final ImageView iconView;

  /**
   * The icon comes before the checked text in the parameters, which is the reverse of the field
   * order.
   */
  public ItemIconPreferenceBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView iconView, @NonNull CheckedTextView checkedText) {
    this.rootView = rootView;
    this.checkedText = checkedText;
    this.iconView = iconView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
