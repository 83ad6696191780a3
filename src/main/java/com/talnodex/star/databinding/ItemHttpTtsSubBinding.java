package com.talnodex.star.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import widget.CheckBox;
import widget.ProgressBarView;

import com.airbnb.lottie.LottieAnimationView;

public final class ItemHttpTtsSubBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ProgressBarView stateView;

  /**
   * Arguments run checkBox, animationView, stateView, container, imageView, unlike the field
   * order; rootView and container share a type, so a swap goes unnoticed.
   */
  public ItemHttpTtsSubBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkBox,
      @NonNull LottieAnimationView animationView, @NonNull ProgressBarView stateView,
      @NonNull LinearLayout container, @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.checkBox = checkBox;
    this.container = container;
    this.imageView = imageView;
    this.stateView = stateView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
