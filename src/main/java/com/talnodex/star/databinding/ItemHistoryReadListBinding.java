/*
 * Builds the item_history_read_list row: a ConstraintLayout root holding a CoverImageView, five
 * TextViews and a divider View. inflate creates the row, optionally attaches it to the parent and
 * hands it to bind. bind looks up each child by id and fails on the first absent one with a
 * NullPointerException that names it. bind can also wrap a view inflated elsewhere, as long as its
 * root is a ConstraintLayout.
 */
package com.talnodex.star.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnodex.star.R;

import cover.CoverImageView;

public final class ItemHistoryReadListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView authorText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final View divider;

  @NonNull
  public final CoverImageView iconView;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView wordCountText;

  /**
   * The parameter order, with the icon first and the divider last, differs from the field order;
   * callers must pass arguments in this signature's order, as bind does.
   */
  public ItemHistoryReadListBinding(@NonNull ConstraintLayout rootView,
      @NonNull CoverImageView iconView, @NonNull TextView authorText, @NonNull TextView dateText,
      @NonNull TextView statusText, @NonNull TextView titleText, @NonNull TextView wordCountText,
      @NonNull View divider) {
    this.rootView = rootView;
    this.authorText = authorText;
    this.dateText = dateText;
    this.divider = divider;
    this.iconView = iconView;
    this.statusText = statusText;
    this.titleText = titleText;
    this.wordCountText = wordCountText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  public static ItemHistoryReadListBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false because attaching here would make inflate return the parent instead of
    // the row, and bind needs the row itself.
    View root = inflater.inflate(R.layout.item_history_read_list, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemHistoryReadListBinding bind(View rootView) {
    int id;
    // Lookups run from icon_view to divider, and id holds the child being tried when a break
    // fires; for example, a row lacking both date_text and divider reports date_text.
    missingId: {
      id = R.id.icon_view;
      CoverImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.author_text;
      TextView authorText = ViewBindings.findChildViewById(rootView, id);
      if (authorText == null) {
        break missingId;
      }

      id = R.id.date_text;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.status_text;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.word_count_text;
      TextView wordCountText = ViewBindings.findChildViewById(rootView, id);
      if (wordCountText == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      return new ItemHistoryReadListBinding((ConstraintLayout) rootView, iconView, authorText,
          dateText, statusText, titleText, wordCountText, divider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
