/*
 * Holds the views of an item row: a LinearLayout root with a FlexboxLayout, an image, a title
 * LinearLayout, a LoadingView2 and a TextView. Instances come only from the constructor, so
 * callers must find each view themselves and pass it in.
 */
package com.talnodex.star.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import loading.LoadingView2;

import com.google.android.flexbox.FlexboxLayout;

public final class ItemFindBookBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FlexboxLayout flexLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final LoadingView2 loadingView;

  @NonNull
  public final TextView textView;

  /**
   * The linearLayout argument is stored as llTitle; arguments match by position, so their order
   * must follow this signature.
   */
  public ItemFindBookBinding(@NonNull LinearLayout rootView, @NonNull FlexboxLayout flexLayout,
      @NonNull ImageView imageView, @NonNull LinearLayout linearLayout,
      @NonNull LoadingView2 loadingView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.flexLayout = flexLayout;
    this.imageView = imageView;
    this.llTitle = linearLayout;
    this.loadingView = loadingView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
