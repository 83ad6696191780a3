package com.talnodex.star.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.book.ui.TagPanelView;

/**
 * Binds the file list, path list, toolbar and tag panel of a file chooser under a LinearLayout
 * root.
 */
public final class DialogFileChooserBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView fileList;

  @NonNull
  public final RecyclerView pathList;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TagPanelView tagPanel;

  /**
   * fileList and pathList are both RecyclerView. Swapping these two arguments compiles but gives
   * each list the role of the other.
   */
  public DialogFileChooserBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView fileList, @NonNull RecyclerView pathList, @NonNull Toolbar toolbar,
      @NonNull TagPanelView tagPanel) {
    this.rootView = rootView;
    this.fileList = fileList;
    this.pathList = pathList;
    this.toolbar = toolbar;
    this.tagPanel = tagPanel;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
