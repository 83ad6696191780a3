/*
 * Binds the item_speed layout: a ConstraintLayout root with a ProgressRingView stored as checkBox
 * and a title TextView. The two-argument inflate does the lookups. The three-argument overload
 * wraps it and then attaches the root to parent when asked.
 */
package com.talnodex.star.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import progress.ProgressRingView;

import com.talnodex.star.R;

public final class ItemSpeedBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final ProgressRingView checkBox;

  public final ConstraintLayout layout;

  public final TextView titleText;

  public ItemSpeedBinding(ConstraintLayout root, ProgressRingView checkBox,
      ConstraintLayout layout, TextView titleText) {
    this.root = root;
    this.checkBox = checkBox;
    this.layout = layout;
    this.titleText = titleText;
  }

  @Override
  public View getRoot() {
    return root;
  }

  public static ItemSpeedBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    View root = inflater.inflate(R.layout.item_speed, parent, false);
    int id;
    missingId: {
      ProgressRingView checkBox;
      id = R.id.check_box;
      checkBox = ViewBindings.findChildViewById(root, id);
      if (checkBox == null) {
        break missingId;
      }

      // layout is the root itself, so root and layout always refer to the same ConstraintLayout.
      // This cast runs before tv_title is checked, so a wrong root type fails with
      // ClassCastException even if a child is also missing.
      ConstraintLayout layout = (ConstraintLayout) root;

      TextView titleText;
      id = R.id.tv_title;
      titleText = ViewBindings.findChildViewById(root, id);
      if (titleText == null) {
        break missingId;
      }

      return new ItemSpeedBinding((ConstraintLayout) root, checkBox, layout, titleText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
  }

  /**
   * Passing attachToParent as true requires a non-null parent for addView.
   */
  public static ItemSpeedBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    ItemSpeedBinding binding = inflate(inflater, parent);
    if (attachToParent) {
      parent.addView(binding.getRoot());
    }
    return binding;
  }
}
