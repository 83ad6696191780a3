/*
 * Holds typed references to the eight child views of the activity_book_read layout under a
 * FrameLayout root. inflate builds the hierarchy from the layout resource and hands it to bind.
 * bind looks up each child by id in a fixed order, then either builds the binding or throws naming
 * the first id it could not find. The fields are final, so a binding keeps the views found at bind
 * time even if the hierarchy later changes.
 */
package com.talnodex.star.databinding;

import android.view.View;
import com.talnodex.star.R;
import androidx.viewbinding.ViewBindings;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.ui2.BookSourceFragment;
import app.ui2.ChoiceDialogFragment;

import app.render.ReadProgressBar;

public final class ActivityBookReadBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final LinearLayout lineBanner;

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
    public final ReadProgressBar listView;

    /**
     * Parameter order differs from field declaration order, and bind passes its arguments in this
     * order, so a new view must go in here and in the bind call at the same position.
     */
    public ActivityBookReadBinding(@NonNull FrameLayout rootView, @NonNull ImageView bottomImage,
            @NonNull ImageView topImage, @NonNull LinearLayout lineBanner,
            @NonNull View dividerView, @NonNull BookSourceFragment readerView,
            @NonNull ReadProgressBar listView, @NonNull ChoiceDialogFragment readMenu,
            @NonNull View statusView) {
        this.rootView = rootView;
        this.bottomImage = bottomImage;
        this.topImage = topImage;
        this.lineBanner = lineBanner;
        this.dividerView = dividerView;
        this.readerView = readerView;
        this.listView = listView;
        this.readMenu = readMenu;
        this.statusView = statusView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

  public static ActivityBookReadBinding inflate(LayoutInflater inflater) {
    // Passing a null parent means the root's layout_ attributes get no LayoutParams from a parent,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  public static ActivityBookReadBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching. With true, inflate would return the
    // parent rather than the layout root, and bind would search the wrong view. When
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_book_read, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityBookReadBinding bind(View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so a break out of this block leaves id
    // holding the first missing view. findChildViewById searches only below rootView, never
    // rootView itself.
    missingId: {
      id = R.id.bottom_image;
      ImageView bottomImage = ViewBindings.findChildViewById(rootView, id);
      if (bottomImage == null) {
        break missingId;
      }

      id = R.id.top_image;
      ImageView topImage = ViewBindings.findChildViewById(rootView, id);
      if (topImage == null) {
        break missingId;
      }

      id = R.id.line_banner;
      LinearLayout lineBanner = ViewBindings.findChildViewById(rootView, id);
      if (lineBanner == null) {
        break missingId;
      }

      id = R.id.divider_view;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.reader_view;
      BookSourceFragment readerView = ViewBindings.findChildViewById(rootView, id);
      if (readerView == null) {
        break missingId;
      }

      id = R.id.list_view;
      ReadProgressBar listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.read_menu;
      ChoiceDialogFragment readMenu = ViewBindings.findChildViewById(rootView, id);
      if (readMenu == null) {
        break missingId;
      }

      id = R.id.status_view;
      View statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      // The cast assumes the layout root is a FrameLayout; any other root type throws
      // ClassCastException here.
      return new ActivityBookReadBinding((FrameLayout) rootView, bottomImage, topImage, lineBanner, dividerView, readerView, listView, readMenu, statusView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
