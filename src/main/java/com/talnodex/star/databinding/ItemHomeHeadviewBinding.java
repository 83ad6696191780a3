package com.talnodex.star.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.youth.banner.Banner;

/**
 * Header row holding a Banner and a separate LinearLayout for indicators, both inside a
 * LinearLayout root.
 */
public final class ItemHomeHeadviewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final LinearLayout indicatorLayout;

  public ItemHomeHeadviewBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull LinearLayout indicatorLayout) {
    this.rootView = rootView;
    this.banner = banner;
    this.indicatorLayout = indicatorLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
