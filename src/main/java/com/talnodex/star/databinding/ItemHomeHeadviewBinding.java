package com.talnodex.star.databinding;

import androidx.viewbinding.ViewBindings;
import com.talnodex.star.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.youth.banner.Banner;

/**
 * Header row holding a Banner and the LinearLayout holding it, both inside a
 * LinearLayout root.
 */
public final class ItemHomeHeadviewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final LinearLayout linearBanner;

  public ItemHomeHeadviewBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull LinearLayout linearBanner) {
    this.rootView = rootView;
    this.banner = banner;
    this.linearBanner = linearBanner;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  public static ItemHomeHeadviewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_headview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemHomeHeadviewBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.linear_banner;
      LinearLayout linearBanner = ViewBindings.findChildViewById(rootView, id);
      if (linearBanner == null) {
        break missingId;
      }

      return new ItemHomeHeadviewBinding((LinearLayout) rootView, banner, linearBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
