/*
 * Holds direct references to the views of a category layout: a ConstraintLayout root, an up
 * button, a progress bar, a swipe-refresh container, a result list, a LyricPanelView bar and an
 * empty-message text. The static bind method takes an already inflated root, finds each child by
 * resource ID and passes them to the constructor. Callers then read the public final fields
 * instead of repeating lookups, and getRoot returns the root for placing into a container.
 */
package com.talnodex.star.databinding;

import androidx.viewbinding.ViewBindings;
import com.talnodex.star.R;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import toolbar.LyricPanelView;

import widget.ProgressBarView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FragmentMineCategoryBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final FloatingActionButton btnUp;

    public final ProgressBarView ivProgressBar;

    public final SwipeRefreshLayout refreshLayout;

    public final RecyclerView rvResultCategory;

    public final LyricPanelView toolbarBinding;

    public final TextView tvEmptyMsg;

    /**
     * Stores the arguments as given with no null checks; bind is the path that makes sure none is
     * null. Several parameter names differ from their fields, e.g. addButton lands in btnUp,
     * contentBinding in ivProgressBar and titleView in tvEmptyMsg.
     */
    public FragmentMineCategoryBinding(ConstraintLayout rootView,
            FloatingActionButton addButton, ProgressBarView contentBinding,
            SwipeRefreshLayout refreshLayout, RecyclerView recyclerView,
            LyricPanelView toolbarBinding, TextView titleView) {
        this.rootView = rootView;
        this.btnUp = addButton;
        this.ivProgressBar = contentBinding;
        this.refreshLayout = refreshLayout;
        this.rvResultCategory = recyclerView;
        this.toolbarBinding = toolbarBinding;
        this.tvEmptyMsg = titleView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

  /**
   * Looks up six required children in a fixed order, from btn_up to tv_empty_msg, and stops at the
   * first one that is absent.
   */
  public static FragmentMineCategoryBinding bind(View rootView) {
    int id;
    // id is assigned before each lookup, so after a break out of this labeled block it still holds
    // the ID that failed, and the code after the block relies on that.
    missingId: {
      id = R.id.btn_up;
      FloatingActionButton addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.iv_progressBar;
      ProgressBarView contentBinding = ViewBindings.findChildViewById(rootView, id);
      if (contentBinding == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_result_category;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      LyricPanelView toolbarBinding = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBinding == null) {
        break missingId;
      }

      id = R.id.tv_empty_msg;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a ConstraintLayout throws
      // ClassCastException here, after all six children were found.
      return new FragmentMineCategoryBinding((ConstraintLayout) rootView, addButton, contentBinding, refreshLayout, recyclerView, toolbarBinding, titleView);
    }
    // getResourceName gives the full resource name, e.g. com.talnodex.star:id/refresh_layout when
    // the swipe container is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
