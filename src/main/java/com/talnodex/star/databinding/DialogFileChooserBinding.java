/*
 * Binds the dialog_file_chooser layout: a LinearLayout root holding two RecyclerView lists, a
 * Toolbar and a TagPanelView. inflate creates the tree under an optional parent and passes it to
 * bind, which resolves file_list, path_list, toolbar and tag_panel in that order. The first
 * missing id stops the search and is reported in a NullPointerException; otherwise all four views
 * are stored. There is no one-argument inflate, so callers without a container pass null and
 * false.
 */
package com.talnodex.star.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.book.ui.TagPanelView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talnodex.star.R;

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


  @NonNull
  public static DialogFileChooserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root; parent, if non-null, only
    // shapes its layout parameters.
    View rootView = inflater.inflate(R.layout.dialog_file_chooser, parent, false);
    // Manual attachment follows; a true flag with a null parent throws a NullPointerException at
    // addView.
    if (attachToParent) {
      parent.addView(rootView);
    }
    return bind(rootView);
  }

  /**
   * Can also bind a view tree inflated elsewhere, provided its root is a LinearLayout and all four
   * ids are present beneath it.
   */
  @NonNull
  public static DialogFileChooserBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.file_list;
      RecyclerView fileList = ViewBindings.findChildViewById(rootView, id);
      if (fileList == null) {
        break missingId;
      }

      id = R.id.path_list;
      RecyclerView pathList = ViewBindings.findChildViewById(rootView, id);
      if (pathList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tag_panel;
      TagPanelView tagPanel = ViewBindings.findChildViewById(rootView, id);
      if (tagPanel == null) {
        break missingId;
      }

      // Constructed only when every lookup has succeeded.
      return new DialogFileChooserBinding((LinearLayout) rootView, fileList, pathList, toolbar,
          tagPanel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
