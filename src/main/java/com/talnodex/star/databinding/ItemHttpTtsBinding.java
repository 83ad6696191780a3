/*
 * Inflates the item_http_tts layout and holds its ConstraintLayout root, a CheckBoxView, edit and
 * delete AppCompatImageViews and a LabelView. inflate finds each child by id in turn and builds
 * the instance only after every lookup succeeds.
 */
package com.talnodex.star.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.book.ui.LabelView;

import widget.CheckBoxView;

import com.talnodex.star.R;

public final class ItemHttpTtsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Bound from the id cb_name, although the constructor names this parameter checkBox.
   */
  @NonNull
  public final CheckBoxView cbName;

  @NonNull
  public final AppCompatImageView deleteIcon;

  @NonNull
  public final AppCompatImageView editIcon;

  @NonNull
  public final LabelView sysLabel;

  /**
   * Parameters go check box, edit, delete, label, the order in which inflate looks them up, while
   * the fields list delete before edit. The two icons share a type, so swapping them would compile
   * and wire each icon to the wrong field.
   */
  public ItemHttpTtsBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBoxView checkBox,
      @NonNull AppCompatImageView editIcon, @NonNull AppCompatImageView deleteIcon,
      @NonNull LabelView sysLabel) {
    this.rootView = rootView;
    this.cbName = checkBox;
    this.deleteIcon = deleteIcon;
    this.editIcon = editIcon;
    this.sysLabel = sysLabel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHttpTtsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // parent may be null; it is used only for the layout params, and the row is returned
    // unattached.
    View rootView = inflater.inflate(R.layout.item_http_tts, parent, false);
    // On the first required child that is missing, report its resource name.
    int id;
    missingId: {
      id = R.id.cb_name;
      CheckBoxView checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      AppCompatImageView editIcon = ViewBindings.findChildViewById(rootView, id);
      if (editIcon == null) {
        break missingId;
      }

      id = R.id.iv_menu_delete;
      AppCompatImageView deleteIcon = ViewBindings.findChildViewById(rootView, id);
      if (deleteIcon == null) {
        break missingId;
      }

      id = R.id.label_sys;
      LabelView sysLabel = ViewBindings.findChildViewById(rootView, id);
      if (sysLabel == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ItemHttpTtsBinding((ConstraintLayout) rootView, checkBox, editIcon, deleteIcon,
          sysLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
