package com.talnodex.star.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binds the font list and toolbar under a LinearLayout root. getRoot returns that root, not the
 * list.
 */
public final class DialogFontSelectBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView fontList;

  @NonNull
  public final Toolbar toolbar;

  public DialogFontSelectBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView fontList, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.fontList = fontList;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
