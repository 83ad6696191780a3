/*
 * Binds the book page layout: inflate builds the view tree from view_book_page, and bind resolves
 * fourteen children by id in a fixed order before passing them to the constructor. The sequence
 * stops at the first lookup that finds nothing, and the shared failure path turns the recorded id
 * into its resource name and throws. A successful result therefore holds every child non-null,
 * with the root cast to ConstraintLayout.
 */
package com.talnodex.star.databinding;

import android.view.View;
import com.talnodex.star.R;
import androidx.viewbinding.ViewBindings;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import widget.BookItemView;

import render.PageView;

public final class ViewBookPageBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final View bottomDivider;

  public final ConstraintLayout bottomLayout;

  /**
   * One of six BookItemView slots; the constructor and bind take them in the order itemOne,
   * centerItem, rightItem, itemFour, itemFive, itemSix, which differs from the field order.
   */
  public final BookItemView centerItem;

  public final View divider;

  public final ConstraintLayout footerLayout;

  public final FrameLayout frameContainer;

  public final BookItemView itemFive;

  public final BookItemView itemFour;

  public final BookItemView itemOne;

  public final BookItemView itemSix;

  /**
   * page_view is the first id bind searches for, so a layout without it fails before any other
   * child is checked.
   */
  public final PageView pageView;

  public final BookItemView rightItem;

  /**
   * Typed as plain View, so the layout may declare any view class under shadow_view.
   */
  public final View shadowView;

  public final ConstraintLayout topLayout;

  /**
   * Arguments are positional and several share a type, so swapping two BookItemView or two View
   * arguments still compiles but stores the wrong widget in a field.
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

  /**
   * Inflates without a parent: the XML root's layout attributes are not applied, nothing is
   * attached, and the caller must add getRoot to a container itself.
   */
  public static ViewBookPageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent with attach false lets the inflater build layout params from it; the manual
   * addView then attaches the view, so attachToParent true with a null parent throws.
   */
  public static ViewBookPageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_book_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewBookPageBinding bind(View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the error path. Because id is
    // reassigned before every lookup, it holds the failing id at the jump; for example, a missing
    // footer_layout after all earlier views are found reports footer_layout.
    missingId: {
      id = R.id.page_view;
      PageView pageView = ViewBindings.findChildViewById(rootView, id);
      if (pageView == null) {
        break missingId;
      }

      id = R.id.top_layout;
      // findChildViewById is generic, so the cast to ConstraintLayout happens on assignment; a
      // view of another class under top_layout throws ClassCastException instead of breaking out.
      ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.item_one;
      BookItemView itemOne = ViewBindings.findChildViewById(rootView, id);
      if (itemOne == null) {
        break missingId;
      }

      id = R.id.center_item;
      BookItemView centerItem = ViewBindings.findChildViewById(rootView, id);
      if (centerItem == null) {
        break missingId;
      }

      id = R.id.right_item;
      BookItemView rightItem = ViewBindings.findChildViewById(rootView, id);
      if (rightItem == null) {
        break missingId;
      }

      id = R.id.item_four;
      BookItemView itemFour = ViewBindings.findChildViewById(rootView, id);
      if (itemFour == null) {
        break missingId;
      }

      id = R.id.item_five;
      BookItemView itemFive = ViewBindings.findChildViewById(rootView, id);
      if (itemFive == null) {
        break missingId;
      }

      id = R.id.item_six;
      BookItemView itemSix = ViewBindings.findChildViewById(rootView, id);
      if (itemSix == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.bottom_divider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.footer_layout;
      ConstraintLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.frame_container;
      FrameLayout frameContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameContainer == null) {
        break missingId;
      }

      id = R.id.shadow_view;
      View shadowView = ViewBindings.findChildViewById(rootView, id);
      if (shadowView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if view_book_page's top element is not a
      // ConstraintLayout.
      return new ViewBookPageBinding((ConstraintLayout) rootView, pageView, topLayout, bottomLayout, itemOne, centerItem, rightItem, itemFour, itemFive, itemSix, divider, bottomDivider, footerLayout, frameContainer, shadowView);
    }
    // getResourceName gives the package:type/entry form, so the message names an entry such as
    // id/shadow_view rather than a raw integer. This line is reached only through a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
