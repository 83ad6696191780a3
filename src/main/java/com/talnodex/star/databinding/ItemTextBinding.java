/*
 * Wraps item_text, whose root is a single TextView, so root and textView are the same object. The
 * two-argument inflate builds the binding, and the three-argument form adds its root to parent
 * when asked.
 */
package com.talnodex.star.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.talnodex.star.R;

public final class ItemTextBinding implements ViewBinding {
  public final TextView root;

  public final TextView textView;

  public ItemTextBinding(TextView root, TextView textView) {
    this.root = root;
    this.textView = textView;
  }

  @Override
  public View getRoot() {
    return root;
  }

  /**
   * The null check guards the cast; a root of another type throws ClassCastException.
   */
  public static ItemTextBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    View root = inflater.inflate(R.layout.item_text, parent, false);
    if (root == null) {
      throw new NullPointerException("rootView");
    }
    TextView textView = (TextView) root;
    return new ItemTextBinding(textView, textView);
  }

  public static ItemTextBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    ItemTextBinding binding = inflate(inflater, parent);
    if (attachToParent) {
      parent.addView(binding.getRoot());
    }
    return binding;
  }
}
