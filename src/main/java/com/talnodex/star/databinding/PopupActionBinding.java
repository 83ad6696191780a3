/*
 * Holds the root LinearLayout of a popup layout so callers can reach it through getRoot.
 */
package com.talnodex.star.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class PopupActionBinding implements ViewBinding {
  /**
   * Set once by the constructor and returned unchanged by getRoot.
   */
  public final LinearLayout rootView;

  public PopupActionBinding(LinearLayout rootView, RecyclerView recyclerView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

}
