/*
 * Builds the item_http_tts_sub row: a LinearLayout root with a CheckBoxView, a
 * LottieAnimationView, a ProgressBarView, an inner LinearLayout container and an ImageView.
 * inflate makes the view, adds it to the parent when asked and passes it to bind. bind resolves
 * each child by id in a fixed order and throws a NullPointerException naming the first one that is
 * absent.
 */
package com.talnodex.star.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBindings;
import com.talnodex.star.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import widget.CheckBoxView;
import widget.ProgressBarView;

import com.airbnb.lottie.LottieAnimationView;

public final class ItemHttpTtsSubBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final CheckBoxView checkBox;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ProgressBarView stateView;

  /**
   * Parameters come in lookup order (check box, animation, state, container, image), not field
   * order; bind passes them the same way.
   */
  public ItemHttpTtsSubBinding(@NonNull LinearLayout rootView, @NonNull CheckBoxView checkBox,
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

  public static ItemHttpTtsSubBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_http_tts_sub, parent, false);
    // parent must be non-null when attachToParent is true; adding the row here instead of inside
    // inflate lets inflate return the row rather than the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemHttpTtsSubBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.check_box;
      CheckBoxView checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.animation_view;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.state_view;
      ProgressBarView stateView = ViewBindings.findChildViewById(rootView, id);
      if (stateView == null) {
        break missingId;
      }

      // container is looked up from the root like the others, so image_view is found whether or
      // not it sits inside container.
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the layout root is not a LinearLayout.
      return new ItemHttpTtsSubBinding((LinearLayout) rootView, checkBox, animationView, stateView, container, imageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
