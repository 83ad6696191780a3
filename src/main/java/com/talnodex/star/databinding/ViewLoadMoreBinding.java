/*
 * Binds a load-more footer: bind finds the loading indicator and the text label under the given
 * root and returns a binding. If a child cannot be found, it throws and names the first missing
 * one.
 */
package com.talnodex.star.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import loading.LoadingView2;

import com.talnodex.star.R;

public final class ViewLoadMoreBinding implements ViewBinding {
  /**
   * Typed as plain View, so bind accepts a root of any view class without a cast.
   */
  public final View rootView;

  public final LoadingView2 rotateLoading;

  public final TextView tvText;

  public ViewLoadMoreBinding(View rootView, LoadingView2 rotateLoading, TextView tvText) {
    this.rootView = rootView;
    this.rotateLoading = rotateLoading;
    this.tvText = tvText;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ViewLoadMoreBinding bind(View rootView) {
    int id;
    // Lookups run rotate_loading first, then tv_text; id keeps the current one so the failure
    // message names the view that was absent.
    missingId: {
      id = R.id.rotate_loading;
      LoadingView2 rotateLoading = ViewBindings.findChildViewById(rootView, id);
      if (rotateLoading == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // The root is stored uncast, so unlike the other bindings this step cannot fail on the
      // root's class.
      return new ViewLoadMoreBinding(rootView, rotateLoading, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
