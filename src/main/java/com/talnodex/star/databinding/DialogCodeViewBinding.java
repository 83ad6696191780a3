package com.talnodex.star.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import editor.CompletionEditText;

/**
 * Pairs the code editor with its toolbar under one LinearLayout root. All three references are
 * fixed at construction and are never null.
 */
public final class DialogCodeViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CompletionEditText codeEdit;

  @NonNull
  public final Toolbar toolbar;

  public DialogCodeViewBinding(@NonNull LinearLayout rootView,
      @NonNull CompletionEditText codeEdit, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.codeEdit = codeEdit;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
