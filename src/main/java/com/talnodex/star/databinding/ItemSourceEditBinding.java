/*
 * Binds the item_source_edit layout, whose root is a SourceEditView containing a
 * CompletionEditText. inflate inflates the layout detached and calls bind, which finds editText by
 * id and reuses the root as contentView.
 */
package com.talnodex.star.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import widget.SourceEditView;

import codeview.CompletionEditText;

import com.talnodex.star.R;

public final class ItemSourceEditBinding implements ViewBinding {
  public final SourceEditView root;

  public final CompletionEditText editText;

  public final SourceEditView contentView;

  public ItemSourceEditBinding(SourceEditView root, CompletionEditText editText,
      SourceEditView contentView) {
    this.root = root;
    this.editText = editText;
    this.contentView = contentView;
  }

  @Override
  public View getRoot() {
    return root;
  }

  public static ItemSourceEditBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    View root = inflater.inflate(R.layout.item_source_edit, parent, false);
    return bind(root);
  }

  /**
   * Only editText is looked up; if it is missing, the message names R.id.editText. The root is
   * cast twice, so root and contentView are the same object, and a root that is not a
   * SourceEditView throws ClassCastException.
   */
  public static ItemSourceEditBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.editText;
      CompletionEditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      SourceEditView contentView = (SourceEditView) rootView;

      return new ItemSourceEditBinding((SourceEditView) rootView, editText, contentView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
