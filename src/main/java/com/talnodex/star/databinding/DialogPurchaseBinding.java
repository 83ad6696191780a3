/*
 * Binds the purchase dialog's views by ID. bind looks up seven required children under a
 * ConstraintLayout root and stops at the first one that is missing, reporting its resource name.
 * Otherwise it passes all seven to the constructor, which stores them in final fields, and getRoot
 * hands back the root. No inflate method is declared, so callers inflate the layout themselves and
 * pass the resulting root to bind.
 */
package com.talnodex.star.databinding;

import androidx.viewbinding.ViewBindings;
import com.talnodex.star.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import widget.ProgressBarView;

public final class DialogPurchaseBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivMyOrder;

  @NonNull
  public final ProgressBarView ivProgressBar;

  @NonNull
  public final RecyclerView rvProduct;

  @NonNull
  public final TextView textViewBuy;

  @NonNull
  public final TextView tvLatestOrder;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameter names differ from the fields they fill: imageViewIcon goes to ivMyOrder and
   * textViewPrice goes to tvLatestOrder. The argument order must match the call in bind.
   */
  public DialogPurchaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageViewClose, @NonNull ImageView imageViewIcon,
      @NonNull ProgressBarView progressBarView, @NonNull RecyclerView recyclerView,
      @NonNull TextView textViewBuy, @NonNull TextView textViewPrice,
      @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.ivClose = imageViewClose;
    this.ivMyOrder = imageViewIcon;
    this.ivProgressBar = progressBarView;
    this.rvProduct = recyclerView;
    this.textViewBuy = textViewBuy;
    this.tvLatestOrder = textViewPrice;
    this.tvTitle = textViewTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Each ID is stored in id before its lookup, so a break out of the missingId block leaves id
   * naming exactly the absent view. When several views are absent, the earliest in this order is
   * the one reported.
   */
  public static DialogPurchaseBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView imageViewClose = ViewBindings.findChildViewById(rootView, id);
      if (imageViewClose == null) {
        break missingId;
      }

      id = R.id.iv_my_order;
      ImageView imageViewIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewIcon == null) {
        break missingId;
      }

      id = R.id.iv_progressBar;
      ProgressBarView progressBarView = ViewBindings.findChildViewById(rootView, id);
      if (progressBarView == null) {
        break missingId;
      }

      id = R.id.rv_product;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.text_view_buy;
      TextView textViewBuy = ViewBindings.findChildViewById(rootView, id);
      if (textViewBuy == null) {
        break missingId;
      }

      id = R.id.text_view_price;
      TextView textViewPrice = ViewBindings.findChildViewById(rootView, id);
      if (textViewPrice == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other class throws
      // ClassCastException here, only after every lookup has succeeded.
      return new DialogPurchaseBinding((ConstraintLayout) rootView, imageViewClose, imageViewIcon, progressBarView, recyclerView, textViewBuy, textViewPrice, textViewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
