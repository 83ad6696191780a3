package com.talnodex.star.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import widget.EditFieldView;

import loading.LoadingView2;

/**
 * Binds the edit field, loading indicator and toolbar that share one ConstraintLayout root. The
 * references are final, so a rebuilt layout needs a new binding instance.
 */
public final class DialogContentEditBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditFieldView editField;

  @NonNull
  public final LoadingView2 loadingView;

  @NonNull
  public final Toolbar toolbar;

  public DialogContentEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditFieldView editField, @NonNull LoadingView2 loadingView,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.editField = editField;
    this.loadingView = loadingView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
