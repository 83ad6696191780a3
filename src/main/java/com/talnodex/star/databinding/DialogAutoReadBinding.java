/*
 * Holds typed references to a panel under a LinearLayout root: four AppCompatImageViews, four
 * LinearLayout rows that each pair by name with a TextView, a PlaylistPanelView, and two further
 * TextViews, titleText and subtitleText. The constructor stores each argument in the field of the
 * same name, except the PlaylistPanelView, which goes to seekAutoRead. getRoot returns the root.
 */
package com.talnodex.star.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import control.PlaylistPanelView;

public final class DialogAutoReadBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView nextImage;

  @NonNull
  public final LinearLayout modeLayout;

  @NonNull
  public final TextView modeText;

  @NonNull
  public final PlaylistPanelView seekAutoRead;

  @NonNull
  public final AppCompatImageView playImage;

  @NonNull
  public final AppCompatImageView prevImage;

  @NonNull
  public final LinearLayout speedLayout;

  @NonNull
  public final TextView speedText;

  @NonNull
  public final AppCompatImageView stopImage;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final LinearLayout timeLayout;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayout volumeLayout;

  @NonNull
  public final TextView volumeText;

  /**
   * Arguments come grouped by type and sorted by name within each group: images, then rows, then
   * the panel, then the texts. Same-typed neighbours such as playImage and prevImage, or any of
   * the six TextViews, can be swapped by a caller without a compile error.
   */
  public DialogAutoReadBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView nextImage, @NonNull AppCompatImageView playImage,
      @NonNull AppCompatImageView prevImage, @NonNull AppCompatImageView stopImage,
      @NonNull LinearLayout modeLayout, @NonNull LinearLayout speedLayout,
      @NonNull LinearLayout timeLayout, @NonNull LinearLayout volumeLayout,
      @NonNull PlaylistPanelView playlistPanelView, @NonNull TextView modeText,
      @NonNull TextView speedText, @NonNull TextView subtitleText, @NonNull TextView timeText,
      @NonNull TextView titleText, @NonNull TextView volumeText) {
    this.rootView = rootView;
    this.nextImage = nextImage;
    this.modeLayout = modeLayout;
    this.modeText = modeText;
    this.seekAutoRead = playlistPanelView;
    this.playImage = playImage;
    this.prevImage = prevImage;
    this.speedLayout = speedLayout;
    this.speedText = speedText;
    this.stopImage = stopImage;
    this.subtitleText = subtitleText;
    this.timeLayout = timeLayout;
    this.timeText = timeText;
    this.titleText = titleText;
    this.volumeLayout = volumeLayout;
    this.volumeText = volumeText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
