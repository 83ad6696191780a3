package com.talnodex.star.databinding;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import recycler.RecyclerView2;

import app.book.ui.ActionTextView;

import widgets.StyleItemView;

/**
 * Search scope dialog views under a ConstraintLayout root: two style items and a radio group sit
 * beside a RecyclerView2 list, a toolbar and two action texts.
 */
public final class DialogSearchScopeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final StyleItemView styleItemFirst;

  @NonNull
  public final StyleItemView styleItemSecond;

  @NonNull
  public final RecyclerView2 recyclerView;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final ActionTextView actionTextViewFirst;

  @NonNull
  public final TextView textViewScope;

  @NonNull
  public final ActionTextView actionTextViewSecond;

  /**
   * textViewScope separates the two ActionTextViews in argument order. The two StyleItemViews
   * share a type, so swapping them compiles but binds the wrong view.
   */
  public DialogSearchScopeBinding(@NonNull ConstraintLayout rootView,
      @NonNull StyleItemView styleItemFirst, @NonNull StyleItemView styleItemSecond,
      @NonNull RecyclerView2 recyclerView, @NonNull RadioGroup radioGroup,
      @NonNull Toolbar toolBar, @NonNull ActionTextView actionTextViewFirst,
      @NonNull TextView textViewScope, @NonNull ActionTextView actionTextViewSecond) {
    this.rootView = rootView;
    this.styleItemFirst = styleItemFirst;
    this.styleItemSecond = styleItemSecond;
    this.recyclerView = recyclerView;
    this.radioGroup = radioGroup;
    this.toolBar = toolBar;
    this.actionTextViewFirst = actionTextViewFirst;
    this.textViewScope = textViewScope;
    this.actionTextViewSecond = actionTextViewSecond;
  }

  /**
   * Returns the ConstraintLayout passed as rootView.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
