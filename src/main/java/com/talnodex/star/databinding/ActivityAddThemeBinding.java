package com.talnodex.star.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import widget.ColorPickerPanel;

/**
 * Holds direct references to the views of the add-theme screen. Fields are final, so each is fixed
 * at construction.
 */
public final class ActivityAddThemeBinding implements ViewBinding {
    public final TextView button1;
    public final AppCompatEditText input1;
    public final FrameLayout loader3;
    public final TextView output1;
    public final FrameLayout palette2;
    public final ColorPickerPanel picker3;
    public final TextView output2;
    public final TextView output3;
    public final FrameLayout previewScroller;
    public final TextView previewStrip;
    public final FrameLayout scrollRecycler;
    public final FrameLayout simulator5;
    public final TextView tag6;
    public final TextView text7;
    public final RecyclerView themeList;
    public final ScrollView themeScroller;
    public final TextView title8;

    /**
     * Arguments are matched by position, not by name, and the order differs from the field
     * declarations. Several arguments share a type, such as TextView and FrameLayout, so swapping
     * two of them still compiles but binds the wrong views.
     */
    public ActivityAddThemeBinding(ScrollView scrollRoot, TextView button, RecyclerView themeList,
            TextView title, FrameLayout palette2,
            TextView output1, FrameLayout scrollRecycler, TextView output2, TextView tag6, FrameLayout previewScroller,
            TextView output3, TextView text7, TextView previewStrip, AppCompatEditText input1,
            FrameLayout simulator5, FrameLayout loader3, ColorPickerPanel picker3) {
        // The ScrollView passed first becomes the root that getRoot returns.
        this.themeScroller = scrollRoot;
        this.button1 = button;
        this.themeList = themeList;
        this.title8 = title;
        this.palette2 = palette2;
        this.output1 = output1;
        this.scrollRecycler = scrollRecycler;
        this.output2 = output2;
        this.tag6 = tag6;
        this.previewScroller = previewScroller;
        this.output3 = output3;
        this.text7 = text7;
        this.previewStrip = previewStrip;
        this.input1 = input1;
        this.simulator5 = simulator5;
        this.loader3 = loader3;
        this.picker3 = picker3;
    }

    /**
     * Always returns the ScrollView given as the first constructor argument.
     */
    @Override
    public final View getRoot() {
        return this.themeScroller;
    }
}
