/*
 * Holds a ConstraintLayout root with two AppCompatImageView icons, a RadioCheckBox, a RuleView and
 * a rule TextView. It offers no inflate or bind method, so callers must find the six views and
 * pass them to the constructor, which stores each one without a null check.
 */
package com.talnodex.star.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import check.RadioCheckBox;
import widget.RuleView;

public final class ItemTocRegexBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final AppCompatImageView firstIcon;

  public final AppCompatImageView secondIcon;

  public final RadioCheckBox radioButton;

  public final RuleView ruleView;

  public final TextView ruleText;

  public ItemTocRegexBinding(ConstraintLayout root, AppCompatImageView firstIcon,
      AppCompatImageView secondIcon, RadioCheckBox radioButton, RuleView ruleView,
      TextView ruleText) {
    this.root = root;
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
    this.radioButton = radioButton;
    this.ruleView = ruleView;
    this.ruleText = ruleText;
  }

  @Override
  public View getRoot() {
    return root;
  }
}
