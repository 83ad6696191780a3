/*
 * Binds a dialog under a LinearLayout root holding three ActionTextViews, a CheckBoxView, a
 * CoverImageView, an AppCompatSpinner, an EditFieldView and a Toolbar. bind resolves the eight
 * children from a view tree the caller has already inflated, in a fixed order, and fails with a
 * NullPointerException naming the first id it cannot find. The constructor stores what it is
 * given, and getRoot returns the root.
 */
package com.talnodex.star.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnodex.star.R;

import app.book.ui.ActionTextView;

import cover.CoverImageView;

import widget.CheckBoxView;
import widget.EditFieldView;

public final class DialogBookGroupEditBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ActionTextView actionText1;

  @NonNull
  public final ActionTextView actionText2;

  @NonNull
  public final ActionTextView actionText3;

  @NonNull
  public final CheckBoxView checkBoxView;

  @NonNull
  public final EditFieldView editFieldView;

  @NonNull
  public final CoverImageView coverImageView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatSpinner spinner;

  /**
   * The constructor takes the cover image and the spinner before the edit field and the toolbar,
   * and bind follows that order; the fields are declared in a different order, which has no
   * effect.
   */
  public DialogBookGroupEditBinding(@NonNull LinearLayout rootView,
      @NonNull ActionTextView actionText1, @NonNull ActionTextView actionText2,
      @NonNull ActionTextView actionText3, @NonNull CheckBoxView checkBoxView,
      @NonNull CoverImageView coverImageView, @NonNull AppCompatSpinner spinner,
      @NonNull EditFieldView editFieldView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.actionText1 = actionText1;
    this.actionText2 = actionText2;
    this.actionText3 = actionText3;
    this.checkBoxView = checkBoxView;
    this.coverImageView = coverImageView;
    this.spinner = spinner;
    this.editFieldView = editFieldView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  public static DialogBookGroupEditBinding bind(View rootView) {
    int id;
    // Each lookup sets id first, so a miss names its own view. If action_text2 is absent,
    // action_text1 has already been found, the exception names action_text2, and the later six
    // views are not searched.
    missingId: {
      id = R.id.action_text1;
      ActionTextView actionText1 = ViewBindings.findChildViewById(rootView, id);
      if (actionText1 == null) {
        break missingId;
      }

      id = R.id.action_text2;
      ActionTextView actionText2 = ViewBindings.findChildViewById(rootView, id);
      if (actionText2 == null) {
        break missingId;
      }

      id = R.id.action_text3;
      ActionTextView actionText3 = ViewBindings.findChildViewById(rootView, id);
      if (actionText3 == null) {
        break missingId;
      }

      id = R.id.check_box_view;
      CheckBoxView checkBoxView = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxView == null) {
        break missingId;
      }

      id = R.id.cover_image_view;
      CoverImageView coverImageView = ViewBindings.findChildViewById(rootView, id);
      if (coverImageView == null) {
        break missingId;
      }

      id = R.id.spinner;
      AppCompatSpinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.edit_field_view;
      EditFieldView editFieldView = ViewBindings.findChildViewById(rootView, id);
      if (editFieldView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws ClassCastException once all
      // eight lookups have succeeded.
      return new DialogBookGroupEditBinding((LinearLayout) rootView, actionText1, actionText2, actionText3,
          checkBoxView, coverImageView, spinner, editFieldView, toolbar);
    }
    // The thrown message is the fixed prefix followed by the full resource name of the absent id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
