package com.talnodex.star.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import control.PlaylistPanelView;

/**
 * Each field is final and set once in the constructor; the hierarchy is never queried again.
 */
public final class PopupSeekBarBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final PlaylistPanelView seekBar;

  public final TextView valueText;

  public PopupSeekBarBinding(LinearLayout rootView, PlaylistPanelView seekBar,
      TextView valueText) {
    this.rootView = rootView;
    this.seekBar = seekBar;
    this.valueText = valueText;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

}
