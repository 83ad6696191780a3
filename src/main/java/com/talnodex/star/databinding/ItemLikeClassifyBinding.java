/*
 * Wraps the item_like_classify layout: a ConstraintLayout root with a single RecyclerView from
 * rv_guess_you_like. inflate creates the view, optionally attaches it and defers to bind, which
 * throws a NullPointerException naming rv_guess_you_like if the RecyclerView is absent.
 */
package com.talnodex.star.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBindings;
import com.talnodex.star.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ItemLikeClassifyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvGuessYouLike;

  public ItemLikeClassifyBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.rvGuessYouLike = recyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  public static ItemLikeClassifyBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the return value as the row itself; the code below attaches it
    // when asked, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_like_classify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemLikeClassifyBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.rv_guess_you_like;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout, even
      // though the RecyclerView was found.
      return new ItemLikeClassifyBinding((ConstraintLayout) rootView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
