/*
 * Holds a ConstraintLayout root with a CheckBoxView, two AppCompatImageView icons, a RuleView and
 * a rule TextView. Only the constructor creates it here, storing each view as passed, with no
 * lookup or null check.
 */
package com.talnodex.star.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import widget.CheckBoxView;
import widget.RuleView;

public final class ItemTxtTocRuleBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final CheckBoxView checkBox;

  public final AppCompatImageView firstIcon;

  public final AppCompatImageView secondIcon;

  public final RuleView ruleView;

  public final TextView ruleText;

  public ItemTxtTocRuleBinding(ConstraintLayout root, CheckBoxView checkBox,
      AppCompatImageView firstIcon, AppCompatImageView secondIcon, RuleView ruleView,
      TextView ruleText) {
    this.root = root;
    this.checkBox = checkBox;
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
    this.ruleView = ruleView;
    this.ruleText = ruleText;
  }

  @Override
  public View getRoot() {
    return root;
  }
}
