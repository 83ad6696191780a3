package com.talnodex.star.databinding;

import androidx.viewbinding.ViewBindings;
import com.talnodex.star.R;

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

  public static ItemHomeHeadviewBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.indicator_layout;
      LinearLayout indicatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (indicatorLayout == null) {
        break missingId;
      }

      return new ItemHomeHeadviewBinding((LinearLayout) rootView, banner, indicatorLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
