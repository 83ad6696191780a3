/*
 * Binds the item_source_import row: a ConstraintLayout root with a CheckBoxView, an open TextView
 * and a state TextView. inflate performs the whole lookup itself. It inflates without attaching
 * and resolves cb_source_name, tv_open and tv_source_state in that order.
 */
package com.talnodex.star.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import widget.CheckBoxView;

import com.talnodex.star.R;

public final class ItemSourceImportBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final CheckBoxView checkBox;

  public final TextView openText;

  public final TextView sourceStateText;

  public ItemSourceImportBinding(ConstraintLayout root, CheckBoxView checkBox, TextView openText,
      TextView sourceStateText) {
    this.root = root;
    this.checkBox = checkBox;
    this.openText = openText;
    this.sourceStateText = sourceStateText;
  }

  @Override
  public View getRoot() {
    return root;
  }

  public static ItemSourceImportBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    View root = inflater.inflate(R.layout.item_source_import, parent, false);
    // id tracks the current lookup, so the throw after the block names the failed one. For
    // example, if tv_open is absent, the check box has already been found and id is R.id.tv_open
    // when the break fires.
    int id;
    missingId: {
      CheckBoxView checkBox;
      id = R.id.cb_source_name;
      checkBox = ViewBindings.findChildViewById(root, id);
      if (checkBox == null) {
        break missingId;
      }

      TextView openText;
      id = R.id.tv_open;
      openText = ViewBindings.findChildViewById(root, id);
      if (openText == null) {
        break missingId;
      }

      TextView sourceStateText;
      id = R.id.tv_source_state;
      sourceStateText = ViewBindings.findChildViewById(root, id);
      if (sourceStateText == null) {
        break missingId;
      }

      // The parent passed in is never given this view; callers attach it themselves.
      return new ItemSourceImportBinding((ConstraintLayout) root, checkBox, openText,
          sourceStateText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
  }
}
