/*
 * Wraps the item_http_tts_popular layout: a ConstraintLayout root with one CheckBoxView bound from
 * cb_name. inflate hands the new view to bind, which checks for that child and then builds the
 * instance.
 */
package com.talnodex.star.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBindings;
import com.talnodex.star.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import widget.CheckBoxView;

public final class ItemHttpTtsPopularBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CheckBoxView cbName;

  public ItemHttpTtsPopularBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBoxView checkBox) {
    this.rootView = rootView;
    this.cbName = checkBox;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  public static ItemHttpTtsPopularBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the row itself; when attachToParent is true
    // the code adds the row to the parent, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_http_tts_popular, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemHttpTtsPopularBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.cb_name;
      CheckBoxView checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      return new ItemHttpTtsPopularBinding((ConstraintLayout) rootView, checkBox);
    }
    // Reached only when cb_name is absent; the message then ends in id/cb_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
