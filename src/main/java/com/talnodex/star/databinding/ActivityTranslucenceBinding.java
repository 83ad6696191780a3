/*
 * Holds typed references to the views of the activity_translucence layout, a ConstraintLayout root
 * with one LoadingView2 child. inflate builds the tree, looks the child up by id, and either
 * returns a binding or throws a NullPointerException that names the missing id. getRoot hands the
 * root back so it can be shown.
 */
package com.talnodex.star.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import loading.LoadingView2;

import com.talnodex.star.R;

public final class ActivityTranslucenceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LoadingView2 rotateLoading;

  public ActivityTranslucenceBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoadingView2 rotateLoading) {
    this.rootView = rootView;
    this.rotateLoading = rotateLoading;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTranslucenceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and is not attached
    // anywhere; the later cast requires the layout's root to be a ConstraintLayout.
    View root = inflater.inflate(R.layout.activity_translucence, null, false);

    int id;
    missingId: {
      id = R.id.rotate_loading;
      LoadingView2 rotateLoading = ViewBindings.findChildViewById(root, id);
      if (rotateLoading == null) {
        break missingId;
      }

      return new ActivityTranslucenceBinding((ConstraintLayout) root, rotateLoading);
    }
    // The message carries the full resource name, e.g. "Missing required view with ID:
    // com.talnodex.star:id/rotate_loading".
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
