/*
 * Inflates or binds the category result list item, finding a cover image, a label flow layout and
 * four TextViews under a ConstraintLayout root. bind runs the lookups inside a labeled block so
 * that any absent child breaks out to a single throw. inflate with attachToParent adds the root to
 * the parent before binding it.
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

import label.LabelFlowLayout;

import cover.CoverImageView;

public final class ItemCategoryResultListBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final CoverImageView ivCover;

    public final LabelFlowLayout llKind;

    public final TextView tvAuthor;

    public final TextView tvDesc;

    public final TextView tvTitle;

    public final TextView tvScore;

    /**
     * Parameters bind by position, so titleText fills tvAuthor, authorText fills tvDesc, lastText
     * fills tvTitle and timeText fills tvScore.
     */
    public ItemCategoryResultListBinding(ConstraintLayout root, CoverImageView cover,
                                         LabelFlowLayout statusView, TextView titleText, TextView authorText, TextView lastText,
                                         TextView timeText) {
        this.root = root;
        this.ivCover = cover;
        this.llKind = statusView;
        this.tvAuthor = titleText;
        this.tvDesc = authorText;
        this.tvTitle = lastText;
        this.tvScore = timeText;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }

  public static ItemCategoryResultListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_category_result_list, parent, false);
    // The root joins parent before bind runs, so if a child is not found the exception is thrown
    // with the view already attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemCategoryResultListBinding bind(View rootView) {
    int id;
    // Each failed check breaks out of this block, skipping the return; id then holds the ID that
    // came back null.
    missingId: {
      id = R.id.iv_cover;
      // findChildViewById is generic and infers the target type, so no cast is written; a view of
      // another type fails with ClassCastException at this assignment.
      CoverImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.ll_kind;
      LabelFlowLayout statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.tv_author;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView authorText = ViewBindings.findChildViewById(rootView, id);
      if (authorText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView lastText = ViewBindings.findChildViewById(rootView, id);
      if (lastText == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      // The root is cast only once every child is found, so a root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new ItemCategoryResultListBinding((ConstraintLayout) rootView, cover, statusView, titleText, authorText, lastText, timeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
