/*
 * Holds typed references to an image view and nine text views of the dialog_click_action_config
 * layout, all under a LinearLayout root. The inflate overloads build the view tree from the layout
 * resource and pass it to bind. bind looks up each child by id in a fixed order, then either
 * builds the binding or throws an exception naming the first id it could not find. The
 * one-argument inflate delegates with no parent, so a caller that needs layout parameters from a
 * container must use the three-argument form.
 */
package com.talnodex.star.databinding;

import com.talnodex.star.R;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DialogClickActionConfigBinding implements ViewBinding {
  /**
   * The inflated layout's top view, returned by getRoot; bind casts the view it receives to
   * LinearLayout, so a layout with a different root type fails there with a ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView labelView;

  @NonNull
  public final TextView valueView;

  @NonNull
  public final TextView infoView;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView hintView;

  @NonNull
  public final TextView detailView;

  @NonNull
  public final TextView tipView;

  @NonNull
  public final TextView footerView;

  /**
   * Stores the views as given with no checks; bind calls it only after every lookup has returned
   * non-null.
   */
  public DialogClickActionConfigBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageView, @NonNull TextView titleView, @NonNull TextView labelView,
      @NonNull TextView valueView, @NonNull TextView infoView, @NonNull TextView nameView,
      @NonNull TextView hintView, @NonNull TextView detailView, @NonNull TextView tipView,
      @NonNull TextView footerView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.titleView = titleView;
    this.labelView = labelView;
    this.valueView = valueView;
    this.infoView = infoView;
    this.nameView = nameView;
    this.hintView = hintView;
    this.detailView = detailView;
    this.tipView = tipView;
    this.footerView = footerView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }


  /**
   * Inflates without a parent and without attaching, so the root gets no layout parameters from a
   * container.
   */
  @NonNull
  public static DialogClickActionConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogClickActionConfigBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the new root itself rather than the
    // parent; parent is still passed so the root gets layout parameters that fit it.
    View root = inflater.inflate(R.layout.dialog_click_action_config, parent, false);
    // Attaching is done by hand after inflation; parent must be non-null whenever attachToParent
    // is true, or the addView call throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks each child id in turn, and the first missing one stops the search and is reported; e.g.
   * if title_view is absent, image_view has already passed and the later ids are never looked up.
   */
  @NonNull
  public static DialogClickActionConfigBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it still names the view that was missing.
    int id;
    // Labeled block: any missing view breaks out to the throw below, while finishing all lookups
    // returns from inside it.
    missingId: {
      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.title_view;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.label_view;
      TextView labelView = ViewBindings.findChildViewById(rootView, id);
      if (labelView == null) {
        break missingId;
      }

      id = R.id.value_view;
      TextView valueView = ViewBindings.findChildViewById(rootView, id);
      if (valueView == null) {
        break missingId;
      }

      id = R.id.info_view;
      TextView infoView = ViewBindings.findChildViewById(rootView, id);
      if (infoView == null) {
        break missingId;
      }

      id = R.id.name_view;
      TextView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      id = R.id.hint_view;
      TextView hintView = ViewBindings.findChildViewById(rootView, id);
      if (hintView == null) {
        break missingId;
      }

      id = R.id.detail_view;
      TextView detailView = ViewBindings.findChildViewById(rootView, id);
      if (detailView == null) {
        break missingId;
      }

      id = R.id.tip_view;
      TextView tipView = ViewBindings.findChildViewById(rootView, id);
      if (tipView == null) {
        break missingId;
      }

      id = R.id.footer_view;
      TextView footerView = ViewBindings.findChildViewById(rootView, id);
      if (footerView == null) {
        break missingId;
      }

      return new DialogClickActionConfigBinding((LinearLayout) rootView, imageView, titleView, labelView, valueView, infoView, nameView, hintView, detailView, tipView, footerView);
    }
    // Turns the numeric id into its full resource name for the message; this runs only on the
    // failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
