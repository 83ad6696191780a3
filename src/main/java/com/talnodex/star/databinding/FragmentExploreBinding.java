/*
 * Binds a ConstraintLayout root to a ListPanelView, a LyricPanelView and a TextView. bind resolves
 * them by id, rv_find, title_bar and tv_empty_msg in that order, and passes them by position to
 * the constructor, which stores them as rvFind, lyricPanel and tvEmptyMsg.
 */
package com.talnodex.star.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import toolbar.LyricPanelView;

import panels.ListPanelView;

import com.talnodex.star.R;

public final class FragmentExploreBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ListPanelView rvFind;

  @NonNull
  public final LyricPanelView lyricPanel;

  @NonNull
  public final TextView tvEmptyMsg;

  /**
   * Parameter names differ from field names: listPanel fills rvFind and emptyMsgText fills
   * tvEmptyMsg.
   */
  public FragmentExploreBinding(@NonNull ConstraintLayout rootView,
      @NonNull ListPanelView listPanel, @NonNull LyricPanelView lyricPanel,
      @NonNull TextView emptyMsgText) {
    this.rootView = rootView;
    this.rvFind = listPanel;
    this.lyricPanel = lyricPanel;
    this.tvEmptyMsg = emptyMsgText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExploreBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.rv_find;
      ListPanelView listPanel = ViewBindings.findChildViewById(rootView, id);
      if (listPanel == null) {
        break missingId;
      }

      // The LyricPanelView is looked up under title_bar, not lyric_panel, so the layout must give
      // that view this id.
      id = R.id.title_bar;
      LyricPanelView lyricPanel = ViewBindings.findChildViewById(rootView, id);
      if (lyricPanel == null) {
        break missingId;
      }

      id = R.id.tv_empty_msg;
      TextView emptyMsgText = ViewBindings.findChildViewById(rootView, id);
      if (emptyMsgText == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the cast requires a ConstraintLayout root.
      return new FragmentExploreBinding((ConstraintLayout) rootView, listPanel, lyricPanel,
          emptyMsgText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
