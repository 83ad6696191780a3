package com.talnodex.star.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import widget.BookItemView;

import render.PageView;

public final class ViewBookPageBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final View bottomDivider;

  public final ConstraintLayout bottomLayout;

  public final BookItemView centerItem;

  public final View divider;

  public final ConstraintLayout footerLayout;

  public final FrameLayout frameContainer;

  public final BookItemView itemFive;

  public final BookItemView itemFour;

  public final BookItemView itemOne;

  public final BookItemView itemSix;

  public final PageView pageView;

  public final BookItemView rightItem;

  public final View shadowView;

  public final ConstraintLayout topLayout;

  /**
   * Fifteen views are bound by position, and six of them are BookItemView. Two same-typed
   * arguments swapped would compile and wire the wrong view. Follow this parameter order, which
   * differs from the field declaration order.
   */
  public ViewBookPageBinding(ConstraintLayout rootView, PageView pageView,
      ConstraintLayout topLayout, ConstraintLayout bottomLayout, BookItemView itemOne,
      BookItemView centerItem, BookItemView rightItem, BookItemView itemFour,
      BookItemView itemFive, BookItemView itemSix, View divider, View bottomDivider,
      ConstraintLayout footerLayout, FrameLayout frameContainer, View shadowView) {
    this.rootView = rootView;
    this.pageView = pageView;
    this.topLayout = topLayout;
    this.bottomLayout = bottomLayout;
    this.itemOne = itemOne;
    this.centerItem = centerItem;
    this.rightItem = rightItem;
    this.itemFour = itemFour;
    this.itemFive = itemFive;
    this.itemSix = itemSix;
    this.divider = divider;
    this.bottomDivider = bottomDivider;
    this.footerLayout = footerLayout;
    this.frameContainer = frameContainer;
    this.shadowView = shadowView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

}
