/*
 * Binds the dialog_webdav_server layout: a FrameLayout root with an EditFieldView, a
 * FlexboxLayout, an AppCompatSpinner and a Toolbar. inflate builds the layout and passes its root
 * to bind, which finds the four children by id in a fixed order. An instance is returned only when
 * all four exist; otherwise a NullPointerException names the first missing id.
 */
package com.talnodex.star.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnodex.star.R;

import widget.EditFieldView;

import com.google.android.flexbox.FlexboxLayout;

public final class DialogWebdavServerBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final EditFieldView editField;

  @NonNull
  public final AppCompatSpinner spinner;

  @NonNull
  public final FlexboxLayout tagLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The parameter order editField, tagLayout, spinner, toolbar matches the order in which bind
   * looks up the views and passes them.
   */
  public DialogWebdavServerBinding(@NonNull FrameLayout rootView,
      @NonNull EditFieldView editField, @NonNull FlexboxLayout tagLayout,
      @NonNull AppCompatSpinner spinner, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.editField = editField;
    this.tagLayout = tagLayout;
    this.spinner = spinner;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWebdavServerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWebdavServerBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot false keeps the result as the layout root; the parent only shapes the
    // LayoutParams and is joined below. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_webdav_server, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWebdavServerBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so the error after the block names the first absent view. With
    // spinner and toolbar both absent, spinner is reported.
    missingId: {
      id = R.id.edit_field;
      EditFieldView editField = ViewBindings.findChildViewById(rootView, id);
      if (editField == null) {
        break missingId;
      }

      id = R.id.tag_layout;
      FlexboxLayout tagLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagLayout == null) {
        break missingId;
      }

      id = R.id.spinner;
      AppCompatSpinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new DialogWebdavServerBinding((FrameLayout) rootView, editField, tagLayout, spinner, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
