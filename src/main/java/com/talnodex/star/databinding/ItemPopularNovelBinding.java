/*
 * Builds the item_popular_novel section: a ConstraintLayout root with a RecyclerView from
 * rv_popular and four TextViews from tv_recommend, tv_popularity, tv_new_book and
 * tv_more_assortments. inflate makes the view, attaches it on request and passes it to bind, which
 * looks up the five children in that order and throws on the first one that is absent.
 */
package com.talnodex.star.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBindings;
import com.talnodex.star.R;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ItemPopularNovelBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvRecommend;

  @NonNull
  public final TextView tvPopularity;

  @NonNull
  public final RecyclerView rvPopular;

  @NonNull
  public final TextView tvNewBook;

  @NonNull
  public final TextView tvMoreAssortments;

  /**
   * Parameters map by position, not by name: authorText fills tvRecommend, countText fills
   * tvPopularity, tagText fills tvNewBook and titleText fills tvMoreAssortments, which matches
   * what bind passes.
   */
  public ItemPopularNovelBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextView authorText,
      @NonNull TextView countText, @NonNull TextView tagText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.tvRecommend = authorText;
    this.tvPopularity = countText;
    this.rvPopular = recyclerView;
    this.tvNewBook = tagText;
    this.tvMoreAssortments = titleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  public static ItemPopularNovelBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the row itself rather than the parent.
    View root = inflater.inflate(R.layout.item_popular_novel, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemPopularNovelBinding bind(View rootView) {
    int id;
    // The RecyclerView is checked first, so if rv_popular and tv_recommend are both absent, the
    // error names rv_popular.
    missingId: {
      id = R.id.rv_popular;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_recommend;
      TextView authorText = ViewBindings.findChildViewById(rootView, id);
      if (authorText == null) {
        break missingId;
      }

      id = R.id.tv_popularity;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.tv_new_book;
      TextView tagText = ViewBindings.findChildViewById(rootView, id);
      if (tagText == null) {
        break missingId;
      }

      id = R.id.tv_more_assortments;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ItemPopularNovelBinding((ConstraintLayout) rootView, recyclerView, authorText, countText, tagText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
