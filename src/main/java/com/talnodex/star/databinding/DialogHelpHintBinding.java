package com.talnodex.star.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binds the title, body and close views of a hint dialog. All three are TextView, so constructor
 * argument order alone decides which field gets which view.
 */
public final class DialogHelpHintBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView bodyView;

  @NonNull
  public final TextView closeView;

  public DialogHelpHintBinding(@NonNull LinearLayout rootView, @NonNull TextView titleView,
      @NonNull TextView bodyView, @NonNull TextView closeView) {
    this.rootView = rootView;
    this.titleView = titleView;
    this.bodyView = bodyView;
    this.closeView = closeView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
