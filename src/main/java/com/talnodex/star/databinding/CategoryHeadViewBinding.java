/*
 * Binds the category_head_view layout: a LinearLayout root with an ImageView and three
 * RecyclerViews. The inflate overloads build the tree under an optional parent and pass it to
 * bind, which can also take a tree built elsewhere. bind looks up the four children in a fixed
 * order and stops at the first one that is absent, throwing an exception that names its resource.
 * getRoot returns the root.
 */
package com.talnodex.star.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBindings;
import com.talnodex.star.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class CategoryHeadViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final ImageView imgMore;

  @NonNull
  public final RecyclerView rvFirstCategory;

  @NonNull
  public final RecyclerView rvSecondaryCategory;

  @NonNull
  public final RecyclerView rvThirdCategory;

  public CategoryHeadViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout headerLayout, @NonNull ImageView imageView,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView recyclerView2,
      @NonNull RecyclerView recyclerView3) {
    this.rootView = rootView;
    this.headerLayout = headerLayout;
    this.imgMore = imageView;
    this.rvFirstCategory = recyclerView;
    this.rvSecondaryCategory = recyclerView2;
    this.rvThirdCategory = recyclerView3;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  public static CategoryHeadViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CategoryHeadViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater derive layout params while leaving
    // the view unattached; the addView below then needs a non-null parent.
    View root = inflater.inflate(R.layout.category_head_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CategoryHeadViewBinding bind(View rootView) {
    int id;
    // id always holds the id being looked up, so after a break it names the view that was not
    // found. If img_more is absent, for example, the message ends in that resource's name and the
    // three lists are never searched.
    missingId: {
      id = R.id.img_more;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.rv_first_category;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rv_secondary_category;
      RecyclerView recyclerView2 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView2 == null) {
        break missingId;
      }

      id = R.id.rv_third_category;
      RecyclerView recyclerView3 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView3 == null) {
        break missingId;
      }

      // The root is passed twice, so headerLayout and rootView refer to the same LinearLayout; a
      // root of any other type fails this cast.
      return new CategoryHeadViewBinding((LinearLayout) rootView, (LinearLayout) rootView, imageView, recyclerView, recyclerView2, recyclerView3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
