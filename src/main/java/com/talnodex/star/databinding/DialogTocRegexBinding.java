/*
 * Holds the views of a dialog with a LinearLayout root: a RecyclerView, a Toolbar, a confirm
 * TextView and an ActionTextView. The caller supplies them, since no lookup method exists here.
 */
package com.talnodex.star.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.book.ui.ActionTextView;

public final class DialogTocRegexBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ActionTextView actionText;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Parameter order is recyclerView, toolbar, confirmText, actionText, which differs from field
   * order; each value goes to the field of the same name.
   */
  public DialogTocRegexBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerView,
      @NonNull Toolbar toolbar, @NonNull TextView confirmText,
      @NonNull ActionTextView actionText) {
    this.rootView = rootView;
    this.actionText = actionText;
    this.confirmText = confirmText;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
