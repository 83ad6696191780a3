package com.talnodex.star.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.ui2.BookSourceFragment;
import app.ui2.ChoiceDialogFragment;

import app.render.ReadProgressBar;

/**
 * Holds the reading screen's views. Each field is final and is set once by the constructor, so the
 * binding never swaps a view after creation.
 */
public final class ActivityBookReadBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final LinearLayout bottomBar;

    @NonNull
    public final ImageView bottomImage;

    @NonNull
    public final View dividerView;

    @NonNull
    public final View statusView;

    @NonNull
    public final ImageView topImage;

    @NonNull
    public final ChoiceDialogFragment readMenu;

    @NonNull
    public final BookSourceFragment readerView;

    @NonNull
    public final ReadProgressBar progressBar;

    /**
     * Argument order differs from field order. bottomImage and topImage are both ImageView, so
     * passing them swapped compiles and binds the wrong view.
     */
    public ActivityBookReadBinding(@NonNull FrameLayout rootView, @NonNull ImageView bottomImage,
            @NonNull ImageView topImage, @NonNull LinearLayout bottomBar,
            @NonNull View dividerView, @NonNull BookSourceFragment readerView,
            @NonNull ReadProgressBar progressBar, @NonNull ChoiceDialogFragment readMenu,
            @NonNull View statusView) {
        this.rootView = rootView;
        this.bottomImage = bottomImage;
        this.topImage = topImage;
        this.bottomBar = bottomBar;
        this.dividerView = dividerView;
        this.readerView = readerView;
        this.progressBar = progressBar;
        this.readMenu = readMenu;
        this.statusView = statusView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
