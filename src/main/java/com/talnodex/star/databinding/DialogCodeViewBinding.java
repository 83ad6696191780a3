/*
 * Binds an existing dialog view tree to its CompletionEditText and Toolbar under a LinearLayout
 * root. bind is the only factory: it looks up code_edit, then toolbar, and throws a
 * NullPointerException with the resource name of whichever id is missing first.
 */
package com.talnodex.star.databinding;

import androidx.viewbinding.ViewBindings;
import com.talnodex.star.R;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import codeview.CompletionEditText;

public final class DialogCodeViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CompletionEditText editCode;

  @NonNull
  public final Toolbar toolbar;

  public DialogCodeViewBinding(@NonNull LinearLayout rootView,
      @NonNull CompletionEditText codeEdit, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    // The field editCode holds the view found under R.id.code_edit, which arrives as the codeEdit
    // argument.
    this.editCode = codeEdit;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  public static DialogCodeViewBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.code_edit;
      CompletionEditText codeEdit = ViewBindings.findChildViewById(rootView, id);
      if (codeEdit == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the cast requires rootView to be a LinearLayout.
      return new DialogCodeViewBinding((LinearLayout) rootView, codeEdit, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
