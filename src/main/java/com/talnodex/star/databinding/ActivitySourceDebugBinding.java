/*
 * Holds a ConstraintLayout root and ten views passed to its constructor: six TextView fields, a
 * NestedScrollView, a RecyclerView, a LoadingView2 and a LyricPanelView. There is no inflate or
 * bind, so the caller must locate the views.
 */
package com.talnodex.star.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import toolbar.LyricPanelView;

import loading.LoadingView2;

public final class ActivitySourceDebugBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final LoadingView2 debugPanel;

    @NonNull
    public final NestedScrollView debugScroll;

    @NonNull
    public final TextView errorText;

    @NonNull
    public final RecyclerView logRecycler;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final LyricPanelView titleBar;

    @NonNull
    public final TextView urlText;

    @NonNull
    public final TextView headerText;

    @NonNull
    public final TextView bodyText;

    @NonNull
    public final TextView statusText;

    /**
     * Six parameters are TextView, in the order errorText, timeText, urlText, headerText,
     * bodyText, statusText. A swap among them compiles, so callers must keep this order; titleBar
     * comes last although its field is declared before urlText.
     */
    public ActivitySourceDebugBinding(@NonNull ConstraintLayout rootView,
            @NonNull NestedScrollView debugScroll, @NonNull RecyclerView logRecycler,
            @NonNull LoadingView2 debugPanel, @NonNull TextView errorText,
            @NonNull TextView timeText, @NonNull TextView urlText,
            @NonNull TextView headerText, @NonNull TextView bodyText,
            @NonNull TextView statusText, @NonNull LyricPanelView titleBar) {
        this.rootView = rootView;
        this.debugScroll = debugScroll;
        this.logRecycler = logRecycler;
        this.debugPanel = debugPanel;
        this.errorText = errorText;
        this.timeText = timeText;
        this.urlText = urlText;
        this.headerText = headerText;
        this.bodyText = bodyText;
        this.statusText = statusText;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
