/*
 * Implements ViewBinding without fields or factory methods; getRoot returns null.
 */
package com.talnodex.star.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class ActivityRuleSubBinding implements ViewBinding {

    @Override
    public View getRoot() {
        return null;
    }

}
