package com.talnodex.star.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import items.PaddingItemView;

import app.ui.progress.DragProgressView;

import progress.ProgressRingView;

import styles.ReadStyleHelperView;
import styles.ReadStyleTabView;

import app.book.ui.EditTextView;

import widgets.StyleItemView;

/**
 * Views of the book style dialog under a LinearLayout root. The dialog covers two progress rings,
 * a drag progress bar, four padding items, five style items, a radio group, a style list and tab,
 * and text and edit fields.
 */
public final class DialogReadBookStyleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ProgressRingView progressRingFirst;

  @NonNull
  public final ProgressRingView progressRingSecond;

  @NonNull
  public final ReadStyleHelperView readStyleHelper;

  @NonNull
  public final DragProgressView dragProgress;

  @NonNull
  public final PaddingItemView paddingItemFirst;

  @NonNull
  public final PaddingItemView paddingItemSecond;

  @NonNull
  public final PaddingItemView paddingItemThird;

  @NonNull
  public final PaddingItemView paddingItemFourth;

  @NonNull
  public final StyleItemView styleItemFirst;

  @NonNull
  public final StyleItemView styleItemSecond;

  @NonNull
  public final StyleItemView styleItemThird;

  @NonNull
  public final StyleItemView styleItemFourth;

  @NonNull
  public final StyleItemView styleItemFifth;

  @NonNull
  public final RadioGroup radioGroupStyle;

  @NonNull
  public final LinearLayout layoutStyle;

  @NonNull
  public final RecyclerView recyclerViewStyle;

  @NonNull
  public final ReadStyleTabView readStyleTab;

  @NonNull
  public final TextView textViewFirst;

  @NonNull
  public final TextView textViewSecond;

  @NonNull
  public final TextView textViewThird;

  @NonNull
  public final EditTextView editTextViewFirst;

  @NonNull
  public final EditTextView editTextViewSecond;

  @NonNull
  public final TextView textViewFourth;

  @NonNull
  public final TextView textViewFifth;

  @NonNull
  public final TextView textViewSixth;

  @NonNull
  public final EditTextView editTextViewThird;

  @NonNull
  public final EditTextView editTextViewFourth;

  @NonNull
  public final EditTextView editTextViewFifth;

  /**
   * viewFirst and viewSecond are typed only as View, so any view class is accepted and callers get
   * no type-specific methods without a cast.
   */
  @NonNull
  public final View viewFirst;

  @NonNull
  public final View viewSecond;

  /**
   * Takes thirty-one views. Text and edit fields alternate in runs: three TextViews, two
   * EditTextViews, three more TextViews, then three more EditTextViews. Same-typed neighbours can
   * be swapped without a compile error, so order must follow the parameter names.
   */
  public DialogReadBookStyleBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressRingView progressRingFirst, @NonNull ProgressRingView progressRingSecond,
      @NonNull ReadStyleHelperView readStyleHelper, @NonNull DragProgressView dragProgress,
      @NonNull PaddingItemView paddingItemFirst, @NonNull PaddingItemView paddingItemSecond,
      @NonNull PaddingItemView paddingItemThird, @NonNull PaddingItemView paddingItemFourth,
      @NonNull StyleItemView styleItemFirst, @NonNull StyleItemView styleItemSecond,
      @NonNull StyleItemView styleItemThird, @NonNull StyleItemView styleItemFourth,
      @NonNull StyleItemView styleItemFifth, @NonNull RadioGroup radioGroupStyle,
      @NonNull LinearLayout layoutStyle, @NonNull RecyclerView recyclerViewStyle,
      @NonNull ReadStyleTabView readStyleTab, @NonNull TextView textViewFirst,
      @NonNull TextView textViewSecond, @NonNull TextView textViewThird,
      @NonNull EditTextView editTextViewFirst, @NonNull EditTextView editTextViewSecond,
      @NonNull TextView textViewFourth, @NonNull TextView textViewFifth,
      @NonNull TextView textViewSixth, @NonNull EditTextView editTextViewThird,
      @NonNull EditTextView editTextViewFourth, @NonNull EditTextView editTextViewFifth,
      @NonNull View viewFirst, @NonNull View viewSecond) {
    // Assigns fields in parameter order; nothing is looked up or validated.
    this.rootView = rootView;
    this.progressRingFirst = progressRingFirst;
    this.progressRingSecond = progressRingSecond;
    this.readStyleHelper = readStyleHelper;
    this.dragProgress = dragProgress;
    this.paddingItemFirst = paddingItemFirst;
    this.paddingItemSecond = paddingItemSecond;
    this.paddingItemThird = paddingItemThird;
    this.paddingItemFourth = paddingItemFourth;
    this.styleItemFirst = styleItemFirst;
    this.styleItemSecond = styleItemSecond;
    this.styleItemThird = styleItemThird;
    this.styleItemFourth = styleItemFourth;
    this.styleItemFifth = styleItemFifth;
    this.radioGroupStyle = radioGroupStyle;
    this.layoutStyle = layoutStyle;
    this.recyclerViewStyle = recyclerViewStyle;
    this.readStyleTab = readStyleTab;
    this.textViewFirst = textViewFirst;
    this.textViewSecond = textViewSecond;
    this.textViewThird = textViewThird;
    this.editTextViewFirst = editTextViewFirst;
    this.editTextViewSecond = editTextViewSecond;
    this.textViewFourth = textViewFourth;
    this.textViewFifth = textViewFifth;
    this.textViewSixth = textViewSixth;
    this.editTextViewThird = editTextViewThird;
    this.editTextViewFourth = editTextViewFourth;
    this.editTextViewFifth = editTextViewFifth;
    this.viewFirst = viewFirst;
    this.viewSecond = viewSecond;
  }

  /**
   * Returns the LinearLayout passed as rootView.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
