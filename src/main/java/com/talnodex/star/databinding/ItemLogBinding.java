/*
 * Wraps the item_log layout, whose root is a TextView that serves as both rootView and logText.
 */
package com.talnodex.star.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talnodex.star.R;

public final class ItemLogBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView logText;

  public ItemLogBinding(@NonNull TextView rootView, @NonNull TextView logText) {
    this.rootView = rootView;
    this.logText = logText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    View rootView = inflater.inflate(R.layout.item_log, parent, false);
    // Reports a null inflation result as a NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The same view is the log text; the cast throws ClassCastException if the layout root is not
    // a TextView.
    TextView logText = (TextView) rootView;

    return new ItemLogBinding((TextView) rootView, logText);
  }
}
