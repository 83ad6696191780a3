/*
 * Holds a LinearLayout root with a CheckBoxView and a TextView. Instances come only from the
 * constructor, so callers must supply the views themselves.
 */
package com.talnodex.star.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import widget.CheckBoxView;

public final class ItemGroupSelectBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CheckBoxView checkBox;

  @NonNull
  public final TextView textView;

  /**
   * The arguments are stored exactly as given, with no null or id checks.
   */
  public ItemGroupSelectBinding(@NonNull LinearLayout rootView, @NonNull CheckBoxView checkBox,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.textView = textView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
