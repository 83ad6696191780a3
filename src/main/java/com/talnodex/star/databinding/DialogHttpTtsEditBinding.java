/*
 * Binds the dialog_http_tts_edit layout, whose FrameLayout root holds a Toolbar, seven
 * CompletionEditText inputs and one EditFieldView. The inflate overloads create the view tree and
 * pass it to bind. bind walks nine ids in a fixed order, storing each found view in a local, and
 * builds the binding only if all are present. On the first absent id it leaves the labeled block
 * and throws a NullPointerException naming that id, so no partly filled binding is ever returned.
 */
package com.talnodex.star.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talnodex.star.R;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import widget.EditFieldView;

import codeview.CompletionEditText;

public final class DialogHttpTtsEditBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CompletionEditText nameEdit;

  @NonNull
  public final CompletionEditText urlEdit;

  @NonNull
  public final CompletionEditText loginEdit;

  @NonNull
  public final CompletionEditText headerEdit;

  @NonNull
  public final CompletionEditText bodyEdit;

  @NonNull
  public final CompletionEditText contentTypeEdit;

  @NonNull
  public final EditFieldView timeoutEdit;

  @NonNull
  public final CompletionEditText concurrentEdit;

  public DialogHttpTtsEditBinding(@NonNull FrameLayout rootView, @NonNull Toolbar toolbar,
      @NonNull CompletionEditText nameEdit, @NonNull CompletionEditText urlEdit,
      @NonNull CompletionEditText loginEdit, @NonNull CompletionEditText headerEdit,
      @NonNull CompletionEditText bodyEdit, @NonNull CompletionEditText contentTypeEdit,
      @NonNull EditFieldView timeoutEdit, @NonNull CompletionEditText concurrentEdit) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.nameEdit = nameEdit;
    this.urlEdit = urlEdit;
    this.loginEdit = loginEdit;
    this.headerEdit = headerEdit;
    this.bodyEdit = bodyEdit;
    this.contentTypeEdit = contentTypeEdit;
    this.timeoutEdit = timeoutEdit;
    this.concurrentEdit = concurrentEdit;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }


  /**
   * Equivalent to inflate(inflater, null, false): no layout parameters from a container, and
   * nothing attached.
   */
  @NonNull
  public static DialogHttpTtsEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHttpTtsEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the new root itself; the parent, when given, only lends it layout
    // parameters.
    View root = inflater.inflate(R.layout.dialog_http_tts_edit, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree with a FrameLayout root and the nine ids below it, whether it came from
   * inflate or from elsewhere.
   */
  @NonNull
  public static DialogHttpTtsEditBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each step sets id before its lookup so that, after a break, id still names the view that
      // was not found; e.g. if url_edit is missing, the toolbar and name_edit lookups have passed
      // and the message names url_edit.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.name_edit;
      CompletionEditText nameEdit = ViewBindings.findChildViewById(rootView, id);
      if (nameEdit == null) {
        break missingId;
      }

      id = R.id.url_edit;
      CompletionEditText urlEdit = ViewBindings.findChildViewById(rootView, id);
      if (urlEdit == null) {
        break missingId;
      }

      id = R.id.login_edit;
      CompletionEditText loginEdit = ViewBindings.findChildViewById(rootView, id);
      if (loginEdit == null) {
        break missingId;
      }

      id = R.id.header_edit;
      CompletionEditText headerEdit = ViewBindings.findChildViewById(rootView, id);
      if (headerEdit == null) {
        break missingId;
      }

      id = R.id.body_edit;
      CompletionEditText bodyEdit = ViewBindings.findChildViewById(rootView, id);
      if (bodyEdit == null) {
        break missingId;
      }

      id = R.id.content_type_edit;
      CompletionEditText contentTypeEdit = ViewBindings.findChildViewById(rootView, id);
      if (contentTypeEdit == null) {
        break missingId;
      }

      // timeout_edit is the one EditFieldView and every other input is a CompletionEditText, so a
      // type change here must be matched in the field and the constructor.
      id = R.id.timeout_edit;
      EditFieldView timeoutEdit = ViewBindings.findChildViewById(rootView, id);
      if (timeoutEdit == null) {
        break missingId;
      }

      id = R.id.concurrent_edit;
      CompletionEditText concurrentEdit = ViewBindings.findChildViewById(rootView, id);
      if (concurrentEdit == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the root is not a FrameLayout.
      return new DialogHttpTtsEditBinding((FrameLayout) rootView, toolbar, nameEdit, urlEdit, loginEdit, headerEdit, bodyEdit, contentTypeEdit, timeoutEdit, concurrentEdit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
