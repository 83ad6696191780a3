/*
 * Holds typed references to a dialog under a ConstraintLayout root with two RadioGroups, an
 * AppCompatSpinner and four RuleViews; the constructor fills them and getRoot returns the root.
 */
package com.talnodex.star.databinding;

import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import widget.RuleView;

public final class DialogBookshelfConfigBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RadioGroup layoutGroup;

  @NonNull
  public final RuleView ruleView1;

  @NonNull
  public final RuleView ruleView2;

  @NonNull
  public final RuleView ruleView3;

  @NonNull
  public final RuleView ruleView4;

  @NonNull
  public final RadioGroup sortGroup;

  @NonNull
  public final AppCompatSpinner spinner;

  /**
   * Arguments run layoutGroup, sortGroup, spinner, then ruleView1 to ruleView4 in number order.
   * The two RadioGroups can be swapped with each other, and the four RuleViews among themselves,
   * without a compile error.
   */
  public DialogBookshelfConfigBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioGroup layoutGroup, @NonNull RadioGroup sortGroup,
      @NonNull AppCompatSpinner spinner, @NonNull RuleView ruleView1, @NonNull RuleView ruleView2,
      @NonNull RuleView ruleView3, @NonNull RuleView ruleView4) {
    this.rootView = rootView;
    this.layoutGroup = layoutGroup;
    this.ruleView1 = ruleView1;
    this.ruleView2 = ruleView2;
    this.ruleView3 = ruleView3;
    this.ruleView4 = ruleView4;
    this.sortGroup = sortGroup;
    this.spinner = spinner;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
