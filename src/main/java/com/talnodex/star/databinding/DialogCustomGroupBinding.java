/*
 * Provides typed access to the dialog_custom_group layout, whose NestedScrollView root holds a
 * DeletableDropDown, a RuleView and a TextInputLayoutView. The class has no separate bind method,
 * so the single inflate method both creates the tree and validates it. It looks up five ids in a
 * fixed order, keeps three of them, and throws a NullPointerException naming the first id it
 * cannot find.
 */
package com.talnodex.star.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import widget.RuleView;

import app.book.ui.DeletableDropDown;
import ui.TextInputLayoutView;

import com.talnodex.star.R;

public final class DialogCustomGroupBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final DeletableDropDown editView;

  @NonNull
  public final RuleView swAddGroup;

  @NonNull
  public final TextInputLayoutView textInputLayout;

  public DialogCustomGroupBinding(@NonNull NestedScrollView rootView,
      @NonNull DeletableDropDown editView, @NonNull RuleView swAddGroup,
      @NonNull TextInputLayoutView textInputLayout) {
    this.rootView = rootView;
    this.editView = editView;
    this.swAddGroup = swAddGroup;
    this.textInputLayout = textInputLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCustomGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Always inflated with no parent, so the root gets no layout parameters from a container and
    // is not attached anywhere.
    View root = inflater.inflate(R.layout.dialog_custom_group, null, false);
    int id;
    missingId: {
      id = R.id.edit_view;
      DeletableDropDown editView = ViewBindings.findChildViewById(root, id);
      if (editView == null) {
        break missingId;
      }

      id = R.id.sw_add_group;
      RuleView swAddGroup = ViewBindings.findChildViewById(root, id);
      if (swAddGroup == null) {
        break missingId;
      }

      id = R.id.text_input_layout;
      TextInputLayoutView textInputLayout = ViewBindings.findChildViewById(root, id);
      if (textInputLayout == null) {
        break missingId;
      }

      // tv_add_group_s and tv_add_group_title must exist for the binding to be built, and a
      // missing one throws just as a missing stored view does, though neither of these two is kept
      // in a field.
      id = R.id.tv_add_group_s;
      TextView tvAddGroupS = ViewBindings.findChildViewById(root, id);
      if (tvAddGroupS == null) {
        break missingId;
      }

      id = R.id.tv_add_group_title;
      TextView tvAddGroupTitle = ViewBindings.findChildViewById(root, id);
      if (tvAddGroupTitle == null) {
        break missingId;
      }

      // Only the first three looked-up views reach the constructor; the root is cast to
      // NestedScrollView.
      return new DialogCustomGroupBinding((NestedScrollView) root, editView, swAddGroup,
          textInputLayout);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
