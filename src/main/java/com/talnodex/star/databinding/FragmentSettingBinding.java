package com.talnodex.star.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import panel.LyricPanelView;

/**
 * Three ConstraintLayout fields exist: rootView, themeLayout and syncLayout. They are separate
 * parameters in the constructor.
 */
public final class FragmentSettingBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView accountText;

    public final TextView profileText;

    public final TextView cacheText;

    public final TextView themeText;

    public final ConstraintLayout themeLayout;

    public final TextView fontText;

    public final TextView pageTurnText;

    public final TextView brightnessText;

    public final RecyclerView settingList;

    public final TextView syncText;

    public final ConstraintLayout syncLayout;

    public final TextView logText;

    public final TextView feedbackText;

    public final TextView aboutText;

    public final TextView logoutText;

    public final LinearLayout footerLayout;

    public final CardView cardView;

    public final LyricPanelView toolbarBinding;

    /**
     * Parameters are positional and many share the TextView type, so swapping two arguments still
     * compiles but binds the wrong view. Keep call sites in field order.
     */
    public FragmentSettingBinding(ConstraintLayout rootView,
            TextView titleText, TextView subtitleText,
            TextView accountText, TextView profileText,
            TextView cacheText, TextView themeText,
            ConstraintLayout themeLayout, TextView fontText,
            TextView pageTurnText, TextView brightnessText,
            RecyclerView settingList, TextView syncText,
            ConstraintLayout syncLayout, TextView logText,
            TextView feedbackText, TextView aboutText,
            TextView logoutText, LinearLayout footerLayout,
            CardView cardView, LyricPanelView toolbarBinding) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.accountText = accountText;
        this.profileText = profileText;
        this.cacheText = cacheText;
        this.themeText = themeText;
        this.themeLayout = themeLayout;
        this.fontText = fontText;
        this.pageTurnText = pageTurnText;
        this.brightnessText = brightnessText;
        this.settingList = settingList;
        this.syncText = syncText;
        this.syncLayout = syncLayout;
        this.logText = logText;
        this.feedbackText = feedbackText;
        this.aboutText = aboutText;
        this.logoutText = logoutText;
        this.footerLayout = footerLayout;
        this.cardView = cardView;
        this.toolbarBinding = toolbarBinding;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
