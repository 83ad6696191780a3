/*
 * Groups a LinearLayout root with a LyricPanelView and a ViewPager supplied by the caller. There
 * are no factory methods, so every view must be found before construction.
 */
package com.talnodex.star.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import toolbar.LyricPanelView;

public final class ActivityChapterListBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ViewPager chapterPager;

    @NonNull
    public final LyricPanelView titleBar;

    /**
     * Takes titleBar before chapterPager, the reverse of the field declarations; arguments are
     * stored without checks.
     */
    public ActivityChapterListBinding(@NonNull LinearLayout rootView,
            @NonNull LyricPanelView titleBar, @NonNull ViewPager chapterPager) {
        this.rootView = rootView;
        this.titleBar = titleBar;
        this.chapterPager = chapterPager;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
