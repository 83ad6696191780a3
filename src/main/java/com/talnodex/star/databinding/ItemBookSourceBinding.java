package com.talnodex.star.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import image.ColorPickerPanel;

import widget.CheckBoxView;
import widget.ProgressBarView;
import widget.RuleView;

/**
 * Built from views the caller already resolved. Nothing here looks them up or checks them for
 * null.
 */
public final class ItemBookSourceBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final CheckBoxView sourceBinding;

    public final TextView nameText;

    public final AppCompatImageView deleteIcon;

    public final ColorPickerPanel colorPicker;

    public final AppCompatImageView enableIcon;

    public final ProgressBarView statusBinding;

    public final RuleView groupBinding;

    /**
     * deleteIcon and enableIcon are both AppCompatImageViews, so swapping them compiles. Keep
     * delete, color picker, enable in this order.
     */
    public ItemBookSourceBinding(ConstraintLayout rootView,
            CheckBoxView sourceBinding, TextView nameText,
            AppCompatImageView deleteIcon, ColorPickerPanel colorPicker,
            AppCompatImageView enableIcon, ProgressBarView statusBinding,
            RuleView groupBinding) {
        this.rootView = rootView;
        this.sourceBinding = sourceBinding;
        this.nameText = nameText;
        this.deleteIcon = deleteIcon;
        this.colorPicker = colorPicker;
        this.enableIcon = enableIcon;
        this.statusBinding = statusBinding;
        this.groupBinding = groupBinding;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
