package com.talnodex.star.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import items.PaddingItemView;

import progress.ProgressRingView;

/**
 * Rooted at a NestedScrollView, so the two rings and twelve padding items can scroll when they are
 * taller than the dialog.
 */
public final class DialogReadPaddingBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final ProgressRingView progressRingFirst;

  @NonNull
  public final ProgressRingView progressRingSecond;

  @NonNull
  public final PaddingItemView paddingItemFirst;

  @NonNull
  public final PaddingItemView paddingItemSecond;

  @NonNull
  public final PaddingItemView paddingItemThird;

  @NonNull
  public final PaddingItemView paddingItemFourth;

  @NonNull
  public final PaddingItemView paddingItemFifth;

  @NonNull
  public final PaddingItemView paddingItemSixth;

  @NonNull
  public final PaddingItemView paddingItemSeventh;

  @NonNull
  public final PaddingItemView paddingItemEighth;

  @NonNull
  public final PaddingItemView paddingItemNinth;

  @NonNull
  public final PaddingItemView paddingItemTenth;

  @NonNull
  public final PaddingItemView paddingItemEleventh;

  @NonNull
  public final PaddingItemView paddingItemTwelfth;

  /**
   * Fifteen arguments, twelve of them PaddingItemView. The ordinal names are the only guide to
   * which item goes where, and a swap compiles silently.
   */
  public DialogReadPaddingBinding(@NonNull NestedScrollView rootView,
      @NonNull ProgressRingView progressRingFirst, @NonNull ProgressRingView progressRingSecond,
      @NonNull PaddingItemView paddingItemFirst, @NonNull PaddingItemView paddingItemSecond,
      @NonNull PaddingItemView paddingItemThird, @NonNull PaddingItemView paddingItemFourth,
      @NonNull PaddingItemView paddingItemFifth, @NonNull PaddingItemView paddingItemSixth,
      @NonNull PaddingItemView paddingItemSeventh, @NonNull PaddingItemView paddingItemEighth,
      @NonNull PaddingItemView paddingItemNinth, @NonNull PaddingItemView paddingItemTenth,
      @NonNull PaddingItemView paddingItemEleventh, @NonNull PaddingItemView paddingItemTwelfth) {
    this.rootView = rootView;
    this.progressRingFirst = progressRingFirst;
    this.progressRingSecond = progressRingSecond;
    this.paddingItemFirst = paddingItemFirst;
    this.paddingItemSecond = paddingItemSecond;
    this.paddingItemThird = paddingItemThird;
    this.paddingItemFourth = paddingItemFourth;
    this.paddingItemFifth = paddingItemFifth;
    this.paddingItemSixth = paddingItemSixth;
    this.paddingItemSeventh = paddingItemSeventh;
    this.paddingItemEighth = paddingItemEighth;
    this.paddingItemNinth = paddingItemNinth;
    this.paddingItemTenth = paddingItemTenth;
    this.paddingItemEleventh = paddingItemEleventh;
    this.paddingItemTwelfth = paddingItemTwelfth;
  }

  /**
   * Returns the NestedScrollView itself, not the content inside it.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
