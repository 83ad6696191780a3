/*
 * Wraps the item_popup layout: a RelativeLayout root holding an inner RelativeLayout from
 * content_layout and a TextView from iv_explore_name. inflate passes the new view to bind, which
 * checks for both children before building the instance.
 */
package com.talnodex.star.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBindings;
import com.talnodex.star.R;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemPopupBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout contentLayout;

  /**
   * Bound from iv_explore_name as a TextView; a layout element of another type there throws
   * ClassCastException in bind.
   */
  @NonNull
  public final TextView ivExploreName;

  public ItemPopupBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout contentLayout, @NonNull TextView textView) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.ivExploreName = textView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  public static ItemPopupBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_popup, parent, false);
    // parent must be non-null when attachToParent is true; otherwise the row is returned
    // unattached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemPopupBinding bind(View rootView) {
    int id;
    // content_layout is tried first, so it is the one named if both children are absent.
    missingId: {
      id = R.id.content_layout;
      RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.iv_explore_name;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a RelativeLayout.
      return new ItemPopupBinding((RelativeLayout) rootView, contentLayout, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
