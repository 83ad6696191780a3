/*
 * Wraps the item_fillet_text layout, whose root is itself a TextView, so rootView and
 * secondaryText refer to the same view.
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

public final class ItemFilletTextBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView secondaryText;

  public ItemFilletTextBinding(@NonNull TextView rootView, @NonNull TextView secondaryText) {
    this.rootView = rootView;
    this.secondaryText = secondaryText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilletTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    View rootView = inflater.inflate(R.layout.item_fillet_text, parent, false);
    // Turns a null inflation result into a NullPointerException with the message rootView instead
    // of passing null on.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root doubles as the secondary text; this cast throws ClassCastException if the layout
    // root is not a TextView.
    TextView secondaryText = (TextView) rootView;

    return new ItemFilletTextBinding((TextView) rootView, secondaryText);
  }
}
