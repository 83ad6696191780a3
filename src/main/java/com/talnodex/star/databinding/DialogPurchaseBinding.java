package com.talnodex.star.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import widgets.ProgressBarView;

/**
 * Views of the purchase dialog, rooted at a ConstraintLayout. Every field is final, so views are
 * fixed once construction ends.
 */
public final class DialogPurchaseBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageViewClose;

  @NonNull
  public final ImageView imageViewIcon;

  @NonNull
  public final ProgressBarView progressBarView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textViewBuy;

  @NonNull
  public final TextView textViewPrice;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Stores each view exactly as passed. Callers must supply non-null views because every field and
   * getRoot are declared non-null.
   */
  public DialogPurchaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageViewClose, @NonNull ImageView imageViewIcon,
      @NonNull ProgressBarView progressBarView, @NonNull RecyclerView recyclerView,
      @NonNull TextView textViewBuy, @NonNull TextView textViewPrice,
      @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.imageViewClose = imageViewClose;
    this.imageViewIcon = imageViewIcon;
    this.progressBarView = progressBarView;
    this.recyclerView = recyclerView;
    this.textViewBuy = textViewBuy;
    this.textViewPrice = textViewPrice;
    this.textViewTitle = textViewTitle;
  }

  /**
   * Returns the ConstraintLayout given to the constructor, typed as a plain View.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
