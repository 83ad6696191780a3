/*
 * Holds a ConstraintLayout root with a RecyclerView2 chapter list, a footer LinearLayout, two
 * AppCompatImageView icons and a title TextView. The caller supplies every view, as this type has
 * no lookup method.
 */
package com.talnodex.star.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import recycler.RecyclerView2;

public final class FragmentChapterListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView2 chapterList;

  @NonNull
  public final LinearLayout footer;

  @NonNull
  public final AppCompatImageView iconLeft;

  @NonNull
  public final AppCompatImageView iconRight;

  @NonNull
  public final TextView titleText;

  /**
   * Parameters run iconLeft, iconRight, footer, chapterList, titleText. The two icons share a
   * type, so swapping them compiles but exchanges the fields.
   */
  public FragmentChapterListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView iconLeft, @NonNull AppCompatImageView iconRight,
      @NonNull LinearLayout footer, @NonNull RecyclerView2 chapterList,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.iconLeft = iconLeft;
    this.iconRight = iconRight;
    this.footer = footer;
    this.chapterList = chapterList;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
