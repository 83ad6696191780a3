/*
 * Inflates the item_import_book layout and holds its LinearLayout root together with a
 * CheckBoxView, an icon, a LinearLayout from ll_brief, three TextViews for date, name and size,
 * and a TagPanelView. inflate looks up the seven children by id one after another and constructs
 * the instance only when all of them are found.
 */
package com.talnodex.star.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.book.ui.TagPanelView;

import widget.CheckBoxView;

import com.talnodex.star.R;

public final class ItemImportBookBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout briefLayout;

  @NonNull
  public final CheckBoxView checkBox;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final AppCompatImageView iconView;

  /**
   * Bound from the id tv_name and passed to the constructor as nameText.
   */
  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView sizeText;

  @NonNull
  public final TagPanelView tagView;

  /**
   * Parameters follow the lookup order in inflate, not the field order; dateText, nameText and
   * sizeText share a type, so swapping them compiles but shows text in the wrong view.
   */
  public ItemImportBookBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBoxView checkBox, @NonNull AppCompatImageView iconView,
      @NonNull LinearLayout briefLayout, @NonNull TextView dateText, @NonNull TextView nameText,
      @NonNull TextView sizeText, @NonNull TagPanelView tagView) {
    this.rootView = rootView;
    this.briefLayout = briefLayout;
    this.checkBox = checkBox;
    this.dateText = dateText;
    this.iconView = iconView;
    this.tvName = nameText;
    this.sizeText = sizeText;
    this.tagView = tagView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImportBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // parent may be null and only guides the layout params; the row comes back unattached.
    View rootView = inflater.inflate(R.layout.item_import_book, parent, false);
    // On the first required child that is missing, report its resource name.
    int id;
    // id always holds the id being tried, so after a break it names that child; for example, a row
    // lacking both tv_size and tv_tag reports tv_size.
    missingId: {
      id = R.id.cb_select;
      CheckBoxView checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      AppCompatImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.ll_brief;
      LinearLayout briefLayout = ViewBindings.findChildViewById(rootView, id);
      if (briefLayout == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tv_size;
      TextView sizeText = ViewBindings.findChildViewById(rootView, id);
      if (sizeText == null) {
        break missingId;
      }

      // tv_tag is bound as a TagPanelView, not a TextView, so the layout element with that id must
      // be one, or the assignment throws ClassCastException.
      id = R.id.tv_tag;
      TagPanelView tagView = ViewBindings.findChildViewById(rootView, id);
      if (tagView == null) {
        break missingId;
      }

      return new ItemImportBookBinding((LinearLayout) rootView,
          checkBox, iconView, briefLayout, dateText, nameText, sizeText, tagView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
