package com.talnodex.star.databinding;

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
  public final TextView authorText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tagText;

  @NonNull
  public final TextView titleText;

  /**
   * recyclerView comes second, ahead of the four TextViews; those share a type, so reordering them
   * compiles yet binds the wrong text.
   */
  public ItemPopularNovelBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextView authorText,
      @NonNull TextView countText, @NonNull TextView tagText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.authorText = authorText;
    this.countText = countText;
    this.recyclerView = recyclerView;
    this.tagText = tagText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
