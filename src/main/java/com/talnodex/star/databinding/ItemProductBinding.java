/*
 * Holds typed references to the title, money and buy text views of the item_product layout under a
 * ConstraintLayout root. inflate creates the view tree detached, adds it to the parent when asked,
 * and hands it to bind. bind looks up each child by id in a fixed order and fails with the name of
 * the first missing id.
 */
package com.talnodex.star.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBindings;
import com.talnodex.star.R;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemProductBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final TextView tvTitle;

  public final TextView tvMoney;

  public final TextView tvBuy;

  public ItemProductBinding(ConstraintLayout root, TextView primaryText, TextView secondaryText,
      TextView tertiaryText) {
    this.root = root;
    this.tvTitle = primaryText;
    this.tvMoney = secondaryText;
    this.tvBuy = tertiaryText;
  }

  @Override
  public View getRoot() {
    return root;
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it. Passing
   * false to the inflater makes it return the inflated root rather than the parent, while parent
   * still supplies the layout params.
   */
  public static ItemProductBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemProductBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.tv_title;
      TextView primaryText = ViewBindings.findChildViewById(rootView, id);
      if (primaryText == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView secondaryText = ViewBindings.findChildViewById(rootView, id);
      if (secondaryText == null) {
        break missingId;
      }

      id = R.id.tv_buy;
      TextView tertiaryText = ViewBindings.findChildViewById(rootView, id);
      if (tertiaryText == null) {
        break missingId;
      }

      return new ItemProductBinding((ConstraintLayout) rootView, primaryText, secondaryText, tertiaryText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
