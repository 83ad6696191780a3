package com.talnodex.star.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import widget.CheckBoxView;
import widget.RuleView;

/**
 * Row with a check box, delete and edit icons and a rule view under a linear root. The fields are
 * final, so different views need a new instance.
 */
public final class ItemReplaceRuleBinding implements ViewBinding {
  public final LinearLayout root;

  public final CheckBoxView checkBox;

  public final AppCompatImageView deleteIcon;

  public final AppCompatImageView editIcon;

  public final RuleView ruleView;

  public ItemReplaceRuleBinding(LinearLayout root, CheckBoxView checkBox,
      AppCompatImageView deleteIcon, AppCompatImageView editIcon, RuleView ruleView) {
    this.root = root;
    this.checkBox = checkBox;
    this.deleteIcon = deleteIcon;
    this.editIcon = editIcon;
    this.ruleView = ruleView;
  }

  @Override
  public View getRoot() {
    return root;
  }
}
