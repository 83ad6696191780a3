/*
 * Binds the item_replace_rule row: a LinearLayout root with a CheckBoxView, delete and edit icons
 * and a RuleView. Both inflate overloads end in bind, which finds the four children in order. If
 * one is missing, bind throws a NullPointerException naming the first id it could not find, so a
 * returned binding never has a null field.
 */
package com.talnodex.star.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBindings;
import com.talnodex.star.R;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import widget.CheckBoxView;
import widget.RuleView;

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

  public static ItemReplaceRuleBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_replace_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Convenience form with no parent: the view gets no layout params from a parent and is not
   * attached anywhere, so the caller must add it itself.
   */
  public static ItemReplaceRuleBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemReplaceRuleBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.check_box;
      CheckBoxView checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }
      id = R.id.delete_icon;
      AppCompatImageView deleteIcon = ViewBindings.findChildViewById(rootView, id);
      if (deleteIcon == null) {
        break missingId;
      }
      id = R.id.edit_icon;
      AppCompatImageView editIcon = ViewBindings.findChildViewById(rootView, id);
      if (editIcon == null) {
        break missingId;
      }
      id = R.id.rule_view;
      RuleView ruleView = ViewBindings.findChildViewById(rootView, id);
      if (ruleView == null) {
        break missingId;
      }
      // The root cast throws ClassCastException, not the missing-id exception, if the layout root
      // is not a LinearLayout.
      return new ItemReplaceRuleBinding((LinearLayout) rootView, checkBox, deleteIcon, editIcon, ruleView);
    }
    // getResourceName turns the numeric id into its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
