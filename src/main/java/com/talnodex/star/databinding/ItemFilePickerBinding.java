/*
 * Inflates the item_file_picker layout and keeps its FrameLayout root and its image_view and
 * text_view children in final fields, so callers reach them without repeated lookups. inflate is
 * the checked way to build an instance: it confirms that each child exists before it calls the
 * constructor.
 */
package com.talnodex.star.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talnodex.star.R;

/**
 * Holds the root and its image and text children (item_file_picker).
 */
public final class ItemFilePickerBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView;

  public ItemFilePickerBinding(@NonNull FrameLayout rootView, @NonNull ImageView imageView,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // Passing parent with attachToRoot false lets the parent shape the layout params while the
    // caller still decides where to attach the row; a null parent is allowed.
    View rootView = inflater.inflate(R.layout.item_file_picker, parent, false);
    int id;
    // A break out of this labeled block leaves id set to the first child that was not found, and
    // the code after the block turns that id into the error.
    missingId: {
      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.text_view;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new ItemFilePickerBinding((FrameLayout) rootView, imageView, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
