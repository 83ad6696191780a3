/*
 * Inflates the item_group_manage layout and holds its LinearLayout root and three TextViews,
 * looked up by tv_del, tv_edit and tv_group. inflate checks the children in that order, so an
 * instance it returns always carries non-null views; the public constructor makes no checks of its
 * own.
 */
package com.talnodex.star.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnodex.star.R;

public final class ItemGroupManageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView deleteText;

  @NonNull
  public final TextView editText;

  @NonNull
  public final TextView groupText;

  public ItemGroupManageBinding(@NonNull LinearLayout rootView, @NonNull TextView deleteText,
      @NonNull TextView editText, @NonNull TextView groupText) {
    this.rootView = rootView;
    this.deleteText = deleteText;
    this.editText = editText;
    this.groupText = groupText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // The parent may be null and only informs the layout params; the inflated row comes back
    // unattached.
    View rootView = inflater.inflate(R.layout.item_group_manage, parent, false);
    // On the first required child that is missing, report its resource name.
    int id;
    missingId: {
      id = R.id.tv_del;
      TextView deleteText = ViewBindings.findChildViewById(rootView, id);
      if (deleteText == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.tv_group;
      TextView groupText = ViewBindings.findChildViewById(rootView, id);
      if (groupText == null) {
        break missingId;
      }

      // The arguments go in lookup order, delete, edit, group, which matches the constructor's
      // parameter order.
      return new ItemGroupManageBinding((LinearLayout) rootView, deleteText, editText, groupText);
    }
    // getResourceName yields the full package:type/entry name; for example, a missing tv_edit
    // gives a message ending in id/tv_edit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
