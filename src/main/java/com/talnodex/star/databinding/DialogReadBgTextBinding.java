/*
 * Groups sixteen child views (image, recycler, layout, playlist panel, rule, text and edit-text
 * views) under a LinearLayout root into public final fields that are set once in the constructor;
 * getRoot returns that root. The class declares no bind or inflate, so whoever creates it must
 * supply every view in constructor order.
 */
package com.talnodex.star.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.book.ui.EditTextView;

import control.PlaylistPanelView;
import widget.RuleView;

public final class DialogReadBgTextBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imageViewFirst;

  @NonNull
  public final ImageView imageViewSecond;

  @NonNull
  public final ImageView imageViewThird;

  @NonNull
  public final ImageView imageViewFourth;

  @NonNull
  public final RecyclerView recyclerViewBg;

  @NonNull
  public final LinearLayout layoutBg;

  @NonNull
  public final PlaylistPanelView playlistPanel;

  @NonNull
  public final RuleView ruleViewFirst;

  @NonNull
  public final RuleView ruleViewSecond;

  @NonNull
  public final TextView textViewFirst;

  /**
   * The two EditTextView fields sit at different positions, one right after textViewFirst and one
   * last, so the TextView and EditTextView arguments interleave in the constructor.
   */
  @NonNull
  public final EditTextView editTextViewFirst;

  @NonNull
  public final TextView textViewSecond;

  @NonNull
  public final TextView textViewThird;

  @NonNull
  public final TextView textViewFourth;

  @NonNull
  public final TextView textViewFifth;

  @NonNull
  public final EditTextView editTextViewSecond;

  public DialogReadBgTextBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageViewFirst, @NonNull ImageView imageViewSecond,
      @NonNull ImageView imageViewThird, @NonNull ImageView imageViewFourth,
      @NonNull RecyclerView recyclerViewBg, @NonNull LinearLayout layoutBg,
      @NonNull PlaylistPanelView playlistPanel, @NonNull RuleView ruleViewFirst,
      @NonNull RuleView ruleViewSecond, @NonNull TextView textViewFirst,
      @NonNull EditTextView editTextViewFirst, @NonNull TextView textViewSecond,
      @NonNull TextView textViewThird, @NonNull TextView textViewFourth,
      @NonNull TextView textViewFifth, @NonNull EditTextView editTextViewSecond) {
    this.rootView = rootView;
    this.imageViewFirst = imageViewFirst;
    this.imageViewSecond = imageViewSecond;
    this.imageViewThird = imageViewThird;
    this.imageViewFourth = imageViewFourth;
    this.recyclerViewBg = recyclerViewBg;
    this.layoutBg = layoutBg;
    this.playlistPanel = playlistPanel;
    this.ruleViewFirst = ruleViewFirst;
    this.ruleViewSecond = ruleViewSecond;
    this.textViewFirst = textViewFirst;
    this.editTextViewFirst = editTextViewFirst;
    this.textViewSecond = textViewSecond;
    this.textViewThird = textViewThird;
    this.textViewFourth = textViewFourth;
    this.textViewFifth = textViewFifth;
    this.editTextViewSecond = editTextViewSecond;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
