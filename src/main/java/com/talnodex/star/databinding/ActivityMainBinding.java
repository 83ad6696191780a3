package com.talnodex.star.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import widget.BottomNavigation;

public final class ActivityMainBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final BottomNavigation bottomNavigation;

    @NonNull
    public final ViewPager mainPager;

    /**
     * Binds two views under a LinearLayout root. bottomNavigation and mainPager differ in type, so a
     * swapped constructor call will not compile.
     */
    public ActivityMainBinding(@NonNull LinearLayout rootView,
            @NonNull BottomNavigation bottomNavigation, @NonNull ViewPager mainPager) {
        this.rootView = rootView;
        this.bottomNavigation = bottomNavigation;
        this.mainPager = mainPager;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
