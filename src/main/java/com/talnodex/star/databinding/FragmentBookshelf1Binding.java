package com.talnodex.star.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import toolbar.LyricPanelView;

public final class FragmentBookshelf1Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LyricPanelView lyricPanel;

  @NonNull
  public final ViewPager pager;

  /**
   * Here the parameter order matches the field order: lyricPanel, then pager. All three references
   * are final once constructed.
   */
  public FragmentBookshelf1Binding(@NonNull LinearLayout rootView,
      @NonNull LyricPanelView lyricPanel, @NonNull ViewPager pager) {
    this.rootView = rootView;
    this.lyricPanel = lyricPanel;
    this.pager = pager;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
