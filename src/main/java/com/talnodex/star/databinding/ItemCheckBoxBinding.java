/*
 * Holds a FrameLayout root and the CheckBoxView inside it, both supplied through the constructor;
 * getRoot returns the frame so it can be attached to a parent.
 */
package com.talnodex.star.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import widget.CheckBoxView;

public final class ItemCheckBoxBinding implements ViewBinding {
    public final FrameLayout root;

    public final CheckBoxView checkBox;

    public ItemCheckBoxBinding(FrameLayout root, CheckBoxView checkBox) {
        this.root = root;
        this.checkBox = checkBox;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
