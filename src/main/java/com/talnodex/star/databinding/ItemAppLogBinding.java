/*
 * Holds a LinearLayout row with two TextViews, timeText and messageText. It is built only through
 * the constructor, which stores its arguments without checks.
 */
package com.talnodex.star.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class ItemAppLogBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final TextView timeText;

    public final TextView messageText;

    public ItemAppLogBinding(LinearLayout rootView, TextView timeText,
            TextView messageText) {
        this.rootView = rootView;
        this.timeText = timeText;
        this.messageText = messageText;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
