/*
 * Binds the dialog_book_change_source layout: a ConstraintLayout root with two
 * AppCompatImageViews, a RecyclerView2, a LoadingView, a Toolbar and a TextView. Either inflate
 * overload builds the tree and hands it to bind, which can also take a tree built elsewhere. bind
 * fetches the six children by id and throws at the first one that is missing. getRoot returns the
 * root.
 */
package com.talnodex.star.databinding;

import android.view.View;
import com.talnodex.star.R;
import androidx.viewbinding.ViewBindings;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import recycler.RecyclerView2;

import loading.LoadingView;

public final class DialogBookChangeSourceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView backImage;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final RecyclerView2 recyclerView;

  @NonNull
  public final AppCompatImageView searchImage;

  @NonNull
  public final Toolbar toolbar;

  public DialogBookChangeSourceBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView backImage, @NonNull AppCompatImageView searchImage,
      @NonNull RecyclerView2 recyclerView, @NonNull LoadingView loadingView,
      @NonNull Toolbar toolbar, @NonNull TextView emptyText) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.emptyText = emptyText;
    this.loadingView = loadingView;
    this.recyclerView = recyclerView;
    this.searchImage = searchImage;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  public static DialogBookChangeSourceBinding inflate(LayoutInflater inflater) {
    // This is the same as inflating with no parent and without attaching, so the root gets no
    // layout params from a container.
    return inflate(inflater, null, false);
  }

  public static DialogBookChangeSourceBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater derive layout params from the
    // parent while leaving the view unattached. Attaching follows by hand, and asking for it with
    // a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_book_change_source, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogBookChangeSourceBinding bind(View rootView) {
    int id;
    // id is updated before each lookup, so after a break it identifies the view that was not
    // found. The lookups run back_image, search_image, recycler_view, loading_view, toolbar,
    // empty_text, and only the first absent one is reported.
    missingId: {
      id = R.id.back_image;
      AppCompatImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.search_image;
      AppCompatImageView searchImage = ViewBindings.findChildViewById(rootView, id);
      if (searchImage == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView2 recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.loading_view;
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.empty_text;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      // The argument order must match the constructor's. backImage and searchImage share a type,
      // so switching them compiles but binds each image to the other's field.
      return new DialogBookChangeSourceBinding((ConstraintLayout) rootView, backImage, searchImage, recyclerView, loadingView, toolbar, emptyText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
