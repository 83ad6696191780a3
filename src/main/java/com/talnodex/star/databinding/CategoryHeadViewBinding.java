package com.talnodex.star.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * The root and headerLayout are both LinearLayout, and three fields share the RecyclerView type.
 */
public final class CategoryHeadViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerView2;

  @NonNull
  public final RecyclerView recyclerView3;

  /**
   * After rootView the arguments run headerLayout, imageView, recyclerView, recyclerView2,
   * recyclerView3. The three RecyclerViews are told apart by position only, so a misordered call
   * still compiles.
   */
  public CategoryHeadViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout headerLayout, @NonNull ImageView imageView,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView recyclerView2,
      @NonNull RecyclerView recyclerView3) {
    this.rootView = rootView;
    this.headerLayout = headerLayout;
    this.imageView = imageView;
    this.recyclerView = recyclerView;
    this.recyclerView2 = recyclerView2;
    this.recyclerView3 = recyclerView3;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
