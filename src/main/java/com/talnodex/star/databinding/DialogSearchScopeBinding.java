/*
 * Binds the search-scope dialog's views. bind looks up eight required children of a
 * ConstraintLayout root in a fixed order and hands them to the constructor, which stores them in
 * public final fields; getRoot returns the root. The first absent child aborts bind with a
 * NullPointerException naming its resource. No inflate is declared, so callers inflate the layout
 * first.
 */
package com.talnodex.star.databinding;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnodex.star.R;

import recycler.RecyclerView2;

import app.book.ui.ActionTextView;

import widgets.StyleItemView;

public final class DialogSearchScopeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds the StyleItemView found under R.id.style_item_first; the constructor takes it as
   * styleItemFirst and stores it under this name.
   */
  @NonNull
  public final StyleItemView rbGroups;

  @NonNull
  public final StyleItemView styleItemSecond;

  @NonNull
  public final RecyclerView2 recyclerView;

  /**
   * A RadioGroup from R.id.radio_group, kept as its own field; nothing here links it to the two
   * StyleItemView fields.
   */
  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final Toolbar toolBar;

  /**
   * Two ActionTextView fields bracket the plain TextView textViewScope, matching the order of
   * lookups in bind.
   */
  @NonNull
  public final ActionTextView actionTextViewFirst;

  @NonNull
  public final TextView textViewScope;

  @NonNull
  public final ActionTextView actionTextViewSecond;

  /**
   * Parameters are positional. The two StyleItemView and the two ActionTextView parameters can be
   * swapped without a compile error, so the order must match the call in bind.
   */
  public DialogSearchScopeBinding(@NonNull ConstraintLayout rootView,
      @NonNull StyleItemView styleItemFirst, @NonNull StyleItemView styleItemSecond,
      @NonNull RecyclerView2 recyclerView, @NonNull RadioGroup radioGroup,
      @NonNull Toolbar toolBar, @NonNull ActionTextView actionTextViewFirst,
      @NonNull TextView textViewScope, @NonNull ActionTextView actionTextViewSecond) {
    this.rootView = rootView;
    this.rbGroups = styleItemFirst;
    this.styleItemSecond = styleItemSecond;
    this.recyclerView = recyclerView;
    this.radioGroup = radioGroup;
    this.toolBar = toolBar;
    this.actionTextViewFirst = actionTextViewFirst;
    this.textViewScope = textViewScope;
    this.actionTextViewSecond = actionTextViewSecond;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }


  @NonNull
  public static DialogSearchScopeBinding bind(@NonNull View rootView) {
    // id is set before every lookup, so a break leaves it on the first absent view; for example,
    // it is tool_bar when the first four lookups succeeded.
    int id;
    missingId: {
      id = R.id.style_item_first;
      StyleItemView styleItemFirst = ViewBindings.findChildViewById(rootView, id);
      if (styleItemFirst == null) break missingId;
      id = R.id.style_item_second;
      StyleItemView styleItemSecond = ViewBindings.findChildViewById(rootView, id);
      if (styleItemSecond == null) break missingId;
      id = R.id.recycler_view;
      RecyclerView2 recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) break missingId;
      id = R.id.radio_group;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) break missingId;
      id = R.id.tool_bar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) break missingId;
      id = R.id.action_text_view_first;
      ActionTextView actionTextViewFirst = ViewBindings.findChildViewById(rootView, id);
      if (actionTextViewFirst == null) break missingId;
      id = R.id.text_view_scope;
      TextView textViewScope = ViewBindings.findChildViewById(rootView, id);
      if (textViewScope == null) break missingId;
      id = R.id.action_text_view_second;
      ActionTextView actionTextViewSecond = ViewBindings.findChildViewById(rootView, id);
      if (actionTextViewSecond == null) break missingId;
      // Reached only when all eight lookups succeed; the cast demands a ConstraintLayout root and
      // throws ClassCastException otherwise.
      return new DialogSearchScopeBinding((ConstraintLayout) rootView, styleItemFirst, styleItemSecond, recyclerView,
          radioGroup, toolBar, actionTextViewFirst, textViewScope, actionTextViewSecond);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
