/*
 * Binds the item_record_setting_list layout: a ConstraintLayout root holding a CoverImageView icon
 * and a title TextView. inflate builds the tree without attaching it, adds it to parent when
 * asked, and delegates to bind, which resolves icon_view and then title_text.
 */
package com.talnodex.star.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBindings;
import com.talnodex.star.R;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cover.CoverImageView;

public final class ItemRecordSettingListBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final CoverImageView iconView;

  public final TextView tvTitle;

  public ItemRecordSettingListBinding(ConstraintLayout root, CoverImageView iconView,
      TextView titleText) {
    this.root = root;
    this.iconView = iconView;
    this.tvTitle = titleText;
  }

  @Override
  public View getRoot() {
    return root;
  }

  public static ItemRecordSettingListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_record_setting_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in order, and id always holds the one being searched. For example, if icon_view is
   * found but title_text is not, the break leaves id at R.id.title_text and the exception message
   * names that resource.
   */
  public static ItemRecordSettingListBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.icon_view;
      CoverImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new ItemRecordSettingListBinding((ConstraintLayout) rootView, iconView, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
