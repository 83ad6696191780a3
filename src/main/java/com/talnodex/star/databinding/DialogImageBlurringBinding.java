/*
 * Holds the views of a dialog with a LinearLayout root: an AppCompatSeekBar and a TextView named
 * valueView. The class has no inflate or bind method, so callers build it through the constructor
 * with views they have found themselves; getRoot returns the root.
 */
package com.talnodex.star.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.viewbinding.ViewBinding;

public final class DialogImageBlurringBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatSeekBar seekBar;

  @NonNull
  public final TextView valueView;

  public DialogImageBlurringBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatSeekBar seekBar, @NonNull TextView valueView) {
    this.rootView = rootView;
    this.seekBar = seekBar;
    this.valueView = valueView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
