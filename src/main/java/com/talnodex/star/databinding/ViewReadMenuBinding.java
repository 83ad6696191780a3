package com.talnodex.star.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import toolbar.LyricPanelView;

import control.PlaylistPanelView;

import app.book.ui.TagPanelView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Every field is final and assigned once in the constructor, and the binding never looks views up
 * again.
 */
public final class ViewReadMenuBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ConstraintLayout bottomBar;

  public final AppCompatImageView iconFive;

  public final AppCompatImageView iconFour;

  public final AppCompatImageView iconOne;

  public final AppCompatImageView iconThree;

  public final AppCompatImageView iconTwo;

  public final FloatingActionButton fabNext;

  public final FloatingActionButton fabPlay;

  public final FloatingActionButton fabPrev;

  public final FloatingActionButton fabSettings;

  public final View overlayView;

  public final LinearLayout panelBottom;

  public final LinearLayout panelTop;

  public final LyricPanelView progressView;

  public final PlaylistPanelView seekBar;

  public final View scrimView;

  public final TagPanelView styleView;

  public final TextView brightnessText;

  public final TextView chapterText;

  public final TextView fontText;

  public final TextView pageText;

  public final TextView sourceText;

  public final TextView spacingText;

  public final TextView themeText;

  public final TextView timeText;

  public final TextView titleText;

  /**
   * Thirty-two arguments are bound by position. They include four FloatingActionButtons, five
   * AppCompatImageViews, seven LinearLayouts and nine TextViews, so a swap among same-typed
   * arguments compiles yet wires the wrong view. panelTop sits third, between fabPrev and fabPlay,
   * because the order follows the parameters rather than the fields.
   */
  public ViewReadMenuBinding(ConstraintLayout rootView, FloatingActionButton fabPrev,
      LinearLayout panelTop, FloatingActionButton fabPlay, FloatingActionButton fabNext,
      FloatingActionButton fabSettings, AppCompatImageView iconOne, AppCompatImageView iconTwo,
      AppCompatImageView iconThree, AppCompatImageView iconFour, AppCompatImageView iconFive,
      LinearLayout panelBottom, LinearLayout layoutOne, LinearLayout layoutTwo,
      LinearLayout layoutThree, LinearLayout layoutFour, LinearLayout layoutFive,
      PlaylistPanelView seekBar, LyricPanelView progressView, ConstraintLayout bottomBar,
      TextView titleText, TextView chapterText, TextView pageText, TextView timeText,
      TextView sourceText, TextView fontText, TextView spacingText, TextView brightnessText,
      TextView themeText, TagPanelView styleView, View overlayView, View scrimView) {
    this.rootView = rootView;
    this.fabPrev = fabPrev;
    this.panelTop = panelTop;
    this.fabPlay = fabPlay;
    this.fabNext = fabNext;
    this.fabSettings = fabSettings;
    this.iconOne = iconOne;
    this.iconTwo = iconTwo;
    this.iconThree = iconThree;
    this.iconFour = iconFour;
    this.iconFive = iconFive;
    this.panelBottom = panelBottom;
    this.seekBar = seekBar;
    this.progressView = progressView;
    this.bottomBar = bottomBar;
    this.titleText = titleText;
    this.chapterText = chapterText;
    this.pageText = pageText;
    this.timeText = timeText;
    this.sourceText = sourceText;
    this.fontText = fontText;
    this.spacingText = spacingText;
    this.brightnessText = brightnessText;
    this.themeText = themeText;
    this.styleView = styleView;
    this.overlayView = overlayView;
    this.scrimView = scrimView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

}
