/*
 * Holds direct references to the nine views of the dialog_speak_sub_engine layout: a FrameLayout
 * root and eight children found by id. Callers get an instance through inflate, which builds the
 * layout and hands its root to bind, or through bind alone for a view tree that already exists.
 * bind resolves the children in a fixed order and either returns a fully populated instance or
 * throws, so once an instance exists every public field is set and non-null.
 */
package com.talnodex.star.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talnodex.star.R;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import ui.ActionButtonView;
import app.book.ui.ActionTextView;

import widget.ProgressBarView;

import com.google.android.material.tabs.TabLayout;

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

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSpeakSubEngineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no LayoutParams from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSpeakSubEngineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only so its LayoutParams apply to the root. attachToRoot stays false and
    // attaching is done below, so bind always receives the layout root rather than the parent. A
    // true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.dialog_speak_sub_engine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSpeakSubEngineBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so when a break leaves this block, id still
    // names the view that was not found. For example, if both tab_layout and toolbar are absent,
    // the message names tab_layout because it is checked first.
    missingId: {
      id = R.id.progress_bar;
      ProgressBarView progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.title_view;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.action_text;
      ActionTextView actionText = ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      id = R.id.action_text2;
      ActionTextView actionText2 = ViewBindings.findChildViewById(rootView, id);
      if (actionText2 == null) {
        break missingId;
      }

      id = R.id.badge;
      ActionButtonView badge = ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the cast assumes the layout root is a
      // FrameLayout and throws ClassCastException otherwise.
      return new DialogSpeakSubEngineBinding((FrameLayout) rootView, progressBar, tabLayout, toolbar, titleView, actionText, actionText2, badge, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
