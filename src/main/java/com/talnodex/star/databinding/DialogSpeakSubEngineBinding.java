package com.talnodex.star.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import ui.ActionButtonView;
import app.book.ui.ActionTextView;

import widget.ProgressBarView;

import com.google.android.material.tabs.TabLayout;

/**
 * Holds the views of one layout; every reference is final, set once in the constructor and never
 * reassigned.
 */
public final class DialogSpeakSubEngineBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ProgressBarView progressBar;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final ActionTextView actionText;

  @NonNull
  public final ActionTextView actionText2;

  @NonNull
  public final ActionButtonView badge;

  @NonNull
  public final ViewPager viewPager;

  /**
   * actionText and actionText2 share a type, so swapping those two arguments still compiles but
   * binds each field to the other view.
   */
  public DialogSpeakSubEngineBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBarView progressBar, @NonNull TabLayout tabLayout,
      @NonNull Toolbar toolbar, @NonNull TextView titleView,
      @NonNull ActionTextView actionText, @NonNull ActionTextView actionText2,
      @NonNull ActionButtonView badge, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.titleView = titleView;
    this.actionText = actionText;
    this.actionText2 = actionText2;
    this.badge = badge;
    this.viewPager = viewPager;
  }

  /**
   * Returns the FrameLayout passed in as rootView, typed as a plain View.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
