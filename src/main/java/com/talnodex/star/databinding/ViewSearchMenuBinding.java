/*
 * Holds the search menu's root ConstraintLayout, two side panels, a search label, back and search
 * buttons and a divider, all set by the constructor. getRoot returns the root, and callers read
 * the other views directly from the public fields.
 */
package com.talnodex.star.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ViewSearchMenuBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final LinearLayout panelLeft;

  public final LinearLayout panelRight;

  public final TextView searchText;

  public final FloatingActionButton fabBack;

  public final FloatingActionButton fabSearch;

  /**
   * Typed as plain View, so any view class can fill the divider slot.
   */
  public final View dividerView;

  /**
   * Arguments are positional and grouped by type: fabBack precedes fabSearch, and panelLeft comes
   * before panelRight, so callers must keep this order or the sides are exchanged.
   */
  public ViewSearchMenuBinding(ConstraintLayout rootView, FloatingActionButton fabBack,
      FloatingActionButton fabSearch, AppCompatImageView icon1, AppCompatImageView icon2,
      AppCompatImageView icon3, AppCompatImageView icon4, AppCompatImageView icon5,
      LinearLayout panelLeft, LinearLayout panelLeftBack, LinearLayout panelRight,
      LinearLayout panelRightNext, LinearLayout panelRightPrev, TextView searchText,
      TextView textBack, TextView textNext, TextView textPrev, View dividerView) {
    this.rootView = rootView;
    this.fabBack = fabBack;
    this.fabSearch = fabSearch;
    this.panelLeft = panelLeft;
    this.panelRight = panelRight;
    this.searchText = searchText;
    this.dividerView = dividerView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

}
