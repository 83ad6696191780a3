/*
 * Holds typed references to a dialog under a ConstraintLayout root with an inner ConstraintLayout
 * and a FrameLayout, two AppCompatImageViews, an ImageFilterView, a RecyclerView2 and a
 * RecyclerView, a LoadingView and a LoadingView2, a Toolbar and a TextView. The constructor stores
 * each argument in its same-named field, and getRoot returns the root.
 */
package com.talnodex.star.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import recycler.RecyclerView2;

import loading.LoadingView;
import loading.LoadingView2;

public final class DialogChapterChangeSourceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView backImage;

  @NonNull
  public final RecyclerView chapterRecyclerView;

  @NonNull
  public final FrameLayout containerLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageFilterView coverImage;

  @NonNull
  public final LoadingView loadingView;

  /**
   * loadingView2 is typed LoadingView2 while loadingView is LoadingView, and each comes from its
   * own constructor argument.
   */
  @NonNull
  public final LoadingView2 loadingView2;

  @NonNull
  public final AppCompatImageView searchImage;

  /**
   * sourceRecyclerView is a RecyclerView2, while chapterRecyclerView is the androidx RecyclerView.
   */
  @NonNull
  public final RecyclerView2 sourceRecyclerView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView titleText;

  /**
   * rootView and contentLayout are both ConstraintLayouts, and backImage and searchImage are both
   * AppCompatImageViews, so a call that swaps either pair still compiles.
   */
  public DialogChapterChangeSourceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull FrameLayout containerLayout,
      @NonNull AppCompatImageView backImage, @NonNull ImageFilterView coverImage,
      @NonNull AppCompatImageView searchImage, @NonNull LoadingView2 loadingView2,
      @NonNull RecyclerView2 sourceRecyclerView, @NonNull RecyclerView chapterRecyclerView,
      @NonNull LoadingView loadingView, @NonNull Toolbar toolbar,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.chapterRecyclerView = chapterRecyclerView;
    this.containerLayout = containerLayout;
    this.contentLayout = contentLayout;
    this.coverImage = coverImage;
    this.loadingView = loadingView;
    this.loadingView2 = loadingView2;
    this.searchImage = searchImage;
    this.sourceRecyclerView = sourceRecyclerView;
    this.toolbar = toolbar;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
