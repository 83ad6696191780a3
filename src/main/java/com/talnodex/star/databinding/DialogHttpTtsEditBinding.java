package com.talnodex.star.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import widget.EditFieldView;

import codeview.CompletionEditText;

/**
 * Binds the toolbar and edit fields of one HTTP TTS edit form under a FrameLayout root. Every
 * field is non-null and is fixed once constructed.
 */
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

  /**
   * Seven arguments are CompletionEditText and only timeoutEdit is an EditFieldView. The compiler
   * catches a misplaced timeout but not a swap among the others, so keep this order.
   */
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

}
