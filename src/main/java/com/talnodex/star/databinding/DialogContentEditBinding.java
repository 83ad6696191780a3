/*
 * Wraps the dialog_content_edit layout: a ConstraintLayout root holding an EditFieldView, a
 * LoadingView2 and a Toolbar. inflate creates the tree from the layout resource and hands it to
 * bind. bind resolves content_view, loading_view and toolbar in that order and throws on the first
 * one missing, so callers either get all three references or an exception.
 */
package com.talnodex.star.databinding;

import android.view.View;
import com.talnodex.star.R;
import androidx.viewbinding.ViewBindings;
import android.view.ViewGroup;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import widget.EditFieldView;

import loading.LoadingView2;

public final class DialogContentEditBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditFieldView contentView;

  @NonNull
  public final LoadingView2 loadingView;

  @NonNull
  public final Toolbar toolbar;

  public DialogContentEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditFieldView contentView, @NonNull LoadingView2 loadingView,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.loadingView = loadingView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment; the result is still a complete binding.
   */
  public static DialogContentEditBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogContentEditBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value; the parent, when present, only
    // supplies its layout parameters.
    View root = inflater.inflate(R.layout.dialog_content_edit, parent, false);
    // If attachToParent is true, parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogContentEditBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.content_view;
      EditFieldView contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.loading_view;
      LoadingView2 loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a layout with another root type fails here with a
      // ClassCastException rather than at a null check.
      return new DialogContentEditBinding((ConstraintLayout) rootView, contentView, loadingView, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
