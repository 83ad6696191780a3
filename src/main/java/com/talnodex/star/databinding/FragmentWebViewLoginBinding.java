/*
 * Holds a ConstraintLayout root with a LoadingView, a LyricPanelView bar and a WebView; all of
 * them come in through the constructor, since no bind or inflate method exists here.
 */
package com.talnodex.star.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import toolbar.LyricPanelView;

import loading.LoadingView;

public final class FragmentWebViewLoginBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final LoadingView navBinding;

    public final LyricPanelView toolbarBinding;

    public final WebView webView;

    /**
     * References are stored as given, with the LoadingView landing in navBinding; nothing is
     * checked for null.
     */
    public FragmentWebViewLoginBinding(ConstraintLayout rootView,
            LoadingView navBinding, LyricPanelView toolbarBinding,
            WebView webView) {
        this.rootView = rootView;
        this.navBinding = navBinding;
        this.toolbarBinding = toolbarBinding;
        this.webView = webView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
