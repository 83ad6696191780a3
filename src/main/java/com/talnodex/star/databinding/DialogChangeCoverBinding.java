/*
 * Holds typed references to a LinearLayout-rooted dialog with a RecyclerView, a LoadingView and a
 * Toolbar; getRoot returns the root.
 */
package com.talnodex.star.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import loading.LoadingView;

public final class DialogChangeCoverBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Each argument after the root has a distinct type, so a misordered call fails to compile rather
   * than binding the wrong view.
   */
  public DialogChangeCoverBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull LoadingView loadingView,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.loadingView = loadingView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
