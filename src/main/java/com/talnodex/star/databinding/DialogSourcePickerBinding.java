/*
 * Pairs a RecyclerView2 and a LyricPanelView with their LinearLayout root in public final fields
 * set by the constructor. getRoot returns the root, and no bind or inflate is declared.
 */
package com.talnodex.star.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import toolbar.LyricPanelView;

import recycler.RecyclerView2;

public final class DialogSourcePickerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView2 recyclerView;

  @NonNull
  public final LyricPanelView lyricPanel;

  public DialogSourcePickerBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView2 recyclerView, @NonNull LyricPanelView lyricPanel) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.lyricPanel = lyricPanel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }



}
