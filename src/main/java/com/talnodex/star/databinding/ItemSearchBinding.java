/*
 * Binds the item_search row, a ConstraintLayout holding a badge, cover image, bookshelf icon, kind
 * label flow, and author, introduction, latest and name views. inflate does all the work in one
 * labeled block. It inflates the layout detached and looks up each of the eight children in turn.
 * It then either builds the binding from them or throws with the resource name of the first one
 * missing.
 */
package com.talnodex.star.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.book.ui.BadgeController;
import widget.IntroduceView;

import label.LabelFlowLayout;

import image.ColorPickerPanel;
import cover.CoverImageView;

import com.talnodex.star.R;

public final class ItemSearchBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final BadgeController badgeView;

  public final CoverImageView ivCover;

  public final ColorPickerPanel bookshelfIcon;

  public final LabelFlowLayout llKind;

  public final TextView tvAuthor;

  public final IntroduceView introduceText;

  public final TextView lastedText;

  public final TextView tvName;

  public ItemSearchBinding(ConstraintLayout root, BadgeController badgeView,
      CoverImageView coverImage, ColorPickerPanel bookshelfIcon, LabelFlowLayout kindLayout,
      TextView authorText, IntroduceView introduceText, TextView lastedText, TextView nameText) {
    this.root = root;
    this.badgeView = badgeView;
    this.ivCover = coverImage;
    this.bookshelfIcon = bookshelfIcon;
    this.llKind = kindLayout;
    this.tvAuthor = authorText;
    this.introduceText = introduceText;
    this.lastedText = lastedText;
    this.tvName = nameText;
  }

  @Override
  public View getRoot() {
    return root;
  }

  /**
   * The view is not attached to parent here; parent only provides layout params, so the caller
   * adds the root itself.
   */
  public static ItemSearchBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    View root = inflater.inflate(R.layout.item_search, parent, false);
    // id is assigned before each lookup, so when a break leaves the block it still names the
    // failed view. For instance, a layout lacking tv_lasted fails after six successful lookups,
    // with id equal to R.id.tv_lasted.
    int id;
    missingId: {
      BadgeController badgeView;
      id = R.id.bv_originCount;
      badgeView = ViewBindings.findChildViewById(root, id);
      if (badgeView == null) {
        break missingId;
      }

      CoverImageView coverImage;
      id = R.id.iv_cover;
      coverImage = ViewBindings.findChildViewById(root, id);
      if (coverImage == null) {
        break missingId;
      }

      ColorPickerPanel bookshelfIcon;
      id = R.id.iv_in_bookshelf;
      bookshelfIcon = ViewBindings.findChildViewById(root, id);
      if (bookshelfIcon == null) {
        break missingId;
      }

      LabelFlowLayout kindLayout;
      id = R.id.ll_kind;
      kindLayout = ViewBindings.findChildViewById(root, id);
      if (kindLayout == null) {
        break missingId;
      }

      TextView authorText;
      id = R.id.tv_author;
      authorText = ViewBindings.findChildViewById(root, id);
      if (authorText == null) {
        break missingId;
      }

      IntroduceView introduceText;
      id = R.id.tv_introduce;
      introduceText = ViewBindings.findChildViewById(root, id);
      if (introduceText == null) {
        break missingId;
      }

      TextView lastedText;
      id = R.id.tv_lasted;
      lastedText = ViewBindings.findChildViewById(root, id);
      if (lastedText == null) {
        break missingId;
      }

      TextView nameText;
      id = R.id.tv_name;
      nameText = ViewBindings.findChildViewById(root, id);
      if (nameText == null) {
        break missingId;
      }

      // All eight references are non-null at this point; the cast requires the layout root to be a
      // ConstraintLayout.
      return new ItemSearchBinding((ConstraintLayout) root, badgeView, coverImage, bookshelfIcon,
          kindLayout, authorText, introduceText, lastedText, nameText);
    }
    // Reached only by a break; the root's Resources turn the id into its full name for the
    // message.
    throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
  }
}
