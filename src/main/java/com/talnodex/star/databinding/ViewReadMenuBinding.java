/*
 * Inflates the reading menu layout and resolves its thirty-one children by id into a binding.
 * inflate builds the tree from view_read_menu and passes it to bind, which walks the ids in a
 * fixed sequence and leaves at the first one it cannot find. The failure path turns the last
 * attempted id into a resource name and throws, so a returned binding has every field non-null.
 */
package com.talnodex.star.databinding;

import android.view.View;
import com.talnodex.star.R;
import androidx.viewbinding.ViewBindings;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import toolbar.LyricPanelView;

import control.PlaylistPanelView;

import app.book.ui.TagPanelView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ViewReadMenuBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  /**
   * Looked up as bottom_bar right after progress_view; because the lookup is generic, a view of
   * another class under that id throws ClassCastException on assignment.
   */
  public final ConstraintLayout bottomBar;

  public final AppCompatImageView iconFive;

  public final AppCompatImageView iconFour;

  public final AppCompatImageView iconOne;

  public final AppCompatImageView iconThree;

  public final AppCompatImageView iconTwo;

  /**
   * The four floating buttons are found as fab_prev, fab_play, fab_next and fab_settings, with
   * panel_top checked second between fab_prev and fab_play.
   */
  public final FloatingActionButton fabNext;

  public final FloatingActionButton fabPlay;

  public final FloatingActionButton fabPrev;

  public final FloatingActionButton fabSettings;

  /**
   * overlayView and scrimView are typed as plain View, so any view class under overlay_view or
   * scrim_view is accepted.
   */
  public final View overlayView;

  public final LinearLayout panelBottom;

  public final LinearLayout panelTop;

  /**
   * progressView holds a LyricPanelView and seekBar a PlaylistPanelView; the two are resolved
   * consecutively, seek_bar first, right after the layout containers.
   */
  public final LyricPanelView progressView;

  public final PlaylistPanelView seekBar;

  public final View scrimView;

  public final TagPanelView styleView;

  /**
   * The nine labels are looked up in the order title, chapter, page, time, source, font, spacing,
   * brightness, theme, not in this alphabetical field order.
   */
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
   * The thirty-one positional view arguments follow the lookup order in bind, not the field order.
   * Several share a type, so a reordered call still compiles but stores the wrong view in a field.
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

  /**
   * Inflates without a parent, so the XML root's layout attributes are not applied and the
   * returned root is unattached.
   */
  public static ViewReadMenuBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed with attach false, so it only supplies layout params; attaching is done
   * by addView, which needs a non-null parent when attachToParent is true.
   */
  public static ViewReadMenuBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_read_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated tree whose root is a ConstraintLayout containing every required
   * id.
   */
  public static ViewReadMenuBinding bind(View rootView) {
    int id;
    // id is updated before each lookup, so when a break fires it names the missing view; with
    // fab_prev and panel_top present but fab_play absent, the message names fab_play.
    missingId: {
      id = R.id.fab_prev;
      FloatingActionButton fabPrev = ViewBindings.findChildViewById(rootView, id);
      if (fabPrev == null) {
        break missingId;
      }

      id = R.id.panel_top;
      LinearLayout panelTop = ViewBindings.findChildViewById(rootView, id);
      if (panelTop == null) {
        break missingId;
      }

      id = R.id.fab_play;
      FloatingActionButton fabPlay = ViewBindings.findChildViewById(rootView, id);
      if (fabPlay == null) {
        break missingId;
      }

      id = R.id.fab_next;
      FloatingActionButton fabNext = ViewBindings.findChildViewById(rootView, id);
      if (fabNext == null) {
        break missingId;
      }

      id = R.id.fab_settings;
      FloatingActionButton fabSettings = ViewBindings.findChildViewById(rootView, id);
      if (fabSettings == null) {
        break missingId;
      }

      id = R.id.icon_one;
      AppCompatImageView iconOne = ViewBindings.findChildViewById(rootView, id);
      if (iconOne == null) {
        break missingId;
      }

      id = R.id.icon_two;
      AppCompatImageView iconTwo = ViewBindings.findChildViewById(rootView, id);
      if (iconTwo == null) {
        break missingId;
      }

      id = R.id.icon_three;
      AppCompatImageView iconThree = ViewBindings.findChildViewById(rootView, id);
      if (iconThree == null) {
        break missingId;
      }

      id = R.id.icon_four;
      AppCompatImageView iconFour = ViewBindings.findChildViewById(rootView, id);
      if (iconFour == null) {
        break missingId;
      }

      id = R.id.icon_five;
      AppCompatImageView iconFive = ViewBindings.findChildViewById(rootView, id);
      if (iconFive == null) {
        break missingId;
      }

      id = R.id.panel_bottom;
      LinearLayout panelBottom = ViewBindings.findChildViewById(rootView, id);
      if (panelBottom == null) {
        break missingId;
      }

      // These five containers are required for bind to succeed, and they are checked between
      // panel_bottom and seek_bar.
      id = R.id.layout_one;
      LinearLayout layoutOne = ViewBindings.findChildViewById(rootView, id);
      if (layoutOne == null) {
        break missingId;
      }

      id = R.id.layout_two;
      LinearLayout layoutTwo = ViewBindings.findChildViewById(rootView, id);
      if (layoutTwo == null) {
        break missingId;
      }

      id = R.id.layout_three;
      LinearLayout layoutThree = ViewBindings.findChildViewById(rootView, id);
      if (layoutThree == null) {
        break missingId;
      }

      id = R.id.layout_four;
      LinearLayout layoutFour = ViewBindings.findChildViewById(rootView, id);
      if (layoutFour == null) {
        break missingId;
      }

      id = R.id.layout_five;
      LinearLayout layoutFive = ViewBindings.findChildViewById(rootView, id);
      if (layoutFive == null) {
        break missingId;
      }

      id = R.id.seek_bar;
      PlaylistPanelView seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.progress_view;
      LyricPanelView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.bottom_bar;
      ConstraintLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.chapter_text;
      TextView chapterText = ViewBindings.findChildViewById(rootView, id);
      if (chapterText == null) {
        break missingId;
      }

      id = R.id.page_text;
      TextView pageText = ViewBindings.findChildViewById(rootView, id);
      if (pageText == null) {
        break missingId;
      }

      id = R.id.time_text;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.source_text;
      TextView sourceText = ViewBindings.findChildViewById(rootView, id);
      if (sourceText == null) {
        break missingId;
      }

      id = R.id.font_text;
      TextView fontText = ViewBindings.findChildViewById(rootView, id);
      if (fontText == null) {
        break missingId;
      }

      id = R.id.spacing_text;
      TextView spacingText = ViewBindings.findChildViewById(rootView, id);
      if (spacingText == null) {
        break missingId;
      }

      id = R.id.brightness_text;
      TextView brightnessText = ViewBindings.findChildViewById(rootView, id);
      if (brightnessText == null) {
        break missingId;
      }

      id = R.id.theme_text;
      TextView themeText = ViewBindings.findChildViewById(rootView, id);
      if (themeText == null) {
        break missingId;
      }

      // style_view, overlay_view and scrim_view are the last three checks, so a failure here means
      // every earlier id was found.
      id = R.id.style_view;
      TagPanelView styleView = ViewBindings.findChildViewById(rootView, id);
      if (styleView == null) {
        break missingId;
      }

      id = R.id.overlay_view;
      View overlayView = ViewBindings.findChildViewById(rootView, id);
      if (overlayView == null) {
        break missingId;
      }

      id = R.id.scrim_view;
      View scrimView = ViewBindings.findChildViewById(rootView, id);
      if (scrimView == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException when the view_read_menu root is of
      // another class.
      return new ViewReadMenuBinding((ConstraintLayout) rootView, fabPrev, panelTop, fabPlay, fabNext, fabSettings, iconOne, iconTwo, iconThree, iconFour, iconFive, panelBottom, layoutOne, layoutTwo, layoutThree, layoutFour, layoutFive, seekBar, progressView, bottomBar, titleText, chapterText, pageText, timeText, sourceText, fontText, spacingText, brightnessText, themeText, styleView, overlayView, scrimView);
    }
    // getResourceName gives the package:id/name form for the message; this line is reached only
    // through a break, never after a successful lookup sequence.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
