/*
 * Creates and validates the dialog_edit_text layout in one call. inflate builds the view tree,
 * requires a DeletableDropDown with id edit_view, and wraps that view together with the
 * NestedScrollView root. If edit_view is absent, it throws a NullPointerException with that id's
 * resource name.
 */
package com.talnodex.star.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.book.ui.DeletableDropDown;

import com.talnodex.star.R;

public final class DialogEditTextBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final DeletableDropDown editView;

  public DialogEditTextBinding(@NonNull NestedScrollView rootView,
      @NonNull DeletableDropDown editView) {
    this.rootView = rootView;
    this.editView = editView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditTextBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left unattached and without layout parameters from a
    // container.
    View root = inflater.inflate(R.layout.dialog_edit_text, null, false);
    int id;
    missingId: {
      id = R.id.edit_view;
      DeletableDropDown editView = ViewBindings.findChildViewById(root, id);
      if (editView == null) {
        break missingId;
      }

      // The cast fails with a ClassCastException if the layout's root is not a NestedScrollView.
      return new DialogEditTextBinding((NestedScrollView) root, editView);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
