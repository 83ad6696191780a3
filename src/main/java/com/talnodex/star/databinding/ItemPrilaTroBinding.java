/*
 * Holds a LinearLayout root with a CheckBoxView, two AppCompatImageViews and a RuleView. No lookup
 * happens here: the constructor stores the views it receives, and getRoot returns the root.
 */
package com.talnodex.star.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import widget.CheckBoxView;
import widget.RuleView;

public final class ItemPrilaTroBinding implements ViewBinding {
    public final LinearLayout root;

    public final CheckBoxView checkBox;

    public final AppCompatImageView leftIcon;

    public final AppCompatImageView rightIcon;

    public final RuleView ruleView;

    /**
     * Arguments map by position to the field of the same name, so the left icon must be passed
     * before the right icon.
     */
    public ItemPrilaTroBinding(LinearLayout root, CheckBoxView checkBox,
                               AppCompatImageView leftIcon, AppCompatImageView rightIcon, RuleView ruleView) {
        this.root = root;
        this.checkBox = checkBox;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.ruleView = ruleView;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
