/*
 * Inflates the seek-bar popup layout and binds its slider and value label. inflate creates the
 * view tree and hands it to bind, which looks up each child by id and either builds the binding or
 * throws, naming the first view it could not find.
 */
package com.talnodex.star.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBindings;
import com.talnodex.star.R;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import control.PlaylistPanelView;

public final class PopupSeekBarBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final PlaylistPanelView seekBar;

  public final TextView tvSeekValue;

  public PopupSeekBarBinding(LinearLayout rootView, PlaylistPanelView seekBar,
      TextView valueText) {
    this.rootView = rootView;
    this.seekBar = seekBar;
    this.tvSeekValue = valueText;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /**
   * The parent is given to the inflater with attach false, so it only supplies layout params;
   * addView then attaches the view. Parent must be non-null whenever attachToParent is true.
   */
  public static PopupSeekBarBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_seek_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PopupSeekBarBinding bind(View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it names the missing view; a layout
    // lacking tv_seek_value reports that entry.
    missingId: {
      id = R.id.seek_bar;
      PlaylistPanelView seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.tv_seek_value;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout; any other class raises a
      // ClassCastException.
      return new PopupSeekBarBinding((LinearLayout) rootView, seekBar, valueText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
