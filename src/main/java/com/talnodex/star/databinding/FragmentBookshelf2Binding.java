/*
 * Binds a ConstraintLayout root to a SwipeRefreshLayout, a RecyclerView2 list panel, a
 * LyricPanelView and a title TextView. bind resolves refresh_layout, list_panel, lyric_panel and
 * title_text in that order and builds the instance from the four results, or throws naming the
 * first absent id. No inflate method exists, so the root must already be inflated before bind is
 * called.
 */
package com.talnodex.star.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import toolbar.LyricPanelView;

import recycler.RecyclerView2;

import com.talnodex.star.R;

/**
 * Uses the same LyricPanelView and list panel (RecyclerView2) as FragmentExploreBinding, and adds a
 * SwipeRefreshLayout and a titleText.
 */
public final class FragmentBookshelf2Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView2 listPanel;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final LyricPanelView lyricPanel;

  @NonNull
  public final TextView titleText;

  /**
   * Parameters follow the same order as bind's lookups, and each is stored in the field of the
   * same name.
   */
  public FragmentBookshelf2Binding(@NonNull ConstraintLayout rootView,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull RecyclerView2 listPanel,
      @NonNull LyricPanelView lyricPanel, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.listPanel = listPanel;
    this.lyricPanel = lyricPanel;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookshelf2Binding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // A break skips construction with id still set to the id that failed. If list_panel and
    // title_text are both missing, list_panel is reported.
    missingId: {
      id = R.id.refresh_layout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.list_panel;
      RecyclerView2 listPanel = ViewBindings.findChildViewById(rootView, id);
      if (listPanel == null) {
        break missingId;
      }

      id = R.id.lyric_panel;
      LyricPanelView lyricPanel = ViewBindings.findChildViewById(rootView, id);
      if (lyricPanel == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Reached only after all four lookups return non-null; the cast requires a ConstraintLayout
      // root.
      return new FragmentBookshelf2Binding((ConstraintLayout) rootView, refreshLayout, listPanel,
          lyricPanel, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
