/*
 * Wraps a popup whose root is itself a RecyclerView, and returns that list from getRoot as the
 * binding's only stored view.
 */
package com.talnodex.star.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class PopupKeyboardToolBinding implements ViewBinding {
  public final RecyclerView rootView;

  public PopupKeyboardToolBinding(RecyclerView rootView, RecyclerView recyclerView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

}
