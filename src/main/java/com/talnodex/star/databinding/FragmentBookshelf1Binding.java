/*
 * Binds a LinearLayout root to a LyricPanelView and a ViewPager. bind searches for lyric_panel and
 * then pager under the given root and returns an instance only if both exist. Otherwise it throws
 * a NullPointerException carrying the resource name of the view it could not find.
 */
package com.talnodex.star.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import toolbar.LyricPanelView;

import com.talnodex.star.R;

public final class FragmentBookshelf1Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LyricPanelView lyricPanel;

  @NonNull
  public final ViewPager pager;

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

  @NonNull
  public static FragmentBookshelf1Binding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // If both views are missing, lyric_panel is named, since id moves on to pager only after the
    // first lookup succeeds.
    missingId: {
      id = R.id.lyric_panel;
      LyricPanelView lyricPanel = ViewBindings.findChildViewById(rootView, id);
      if (lyricPanel == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a LinearLayout.
      return new FragmentBookshelf1Binding((LinearLayout) rootView, lyricPanel, pager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
