/*
 * Keeps typed references to a dialog with a RelativeLayout root, a RecyclerView2 list, a Toolbar
 * and one TextView; getRoot returns the root.
 */
package com.talnodex.star.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import recycler.RecyclerView2;

public final class DialogAudioDirBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RecyclerView2 audioRv;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView actionButton;

  /**
   * The second argument, named titleText, is stored in actionButton, and the list argument goes to
   * audioRv.
   */
  public DialogAudioDirBinding(@NonNull RelativeLayout rootView, @NonNull TextView titleText,
      @NonNull RecyclerView2 recyclerView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.audioRv = recyclerView;
    this.toolbar = toolbar;
    this.actionButton = titleText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
