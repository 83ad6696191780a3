package com.talnodex.star.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import photo.PhotoView;

/**
 * Binds a single PhotoView under a ConstraintLayout root. getRoot hands back that root, not the
 * PhotoView.
 */
public final class DialogPhotoViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final PhotoView photoView;

  public DialogPhotoViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull PhotoView photoView) {
    this.rootView = rootView;
    this.photoView = photoView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
