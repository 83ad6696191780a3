/*
 * Binds a dialog's views. bind looks up seven required children of a LinearLayout root (a
 * recycler, a loading view, a toolbar and four text views, two of them ActionTextView) and passes
 * them to the constructor, which keeps them in public final fields; getRoot returns that root. No
 * inflate is declared, so callers inflate the layout themselves before calling bind.
 */
package com.talnodex.star.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnodex.star.R;

import recycler.RecyclerView2;

import loading.LoadingView2;

import app.book.ui.ActionTextView;

public final class DialogRecyclerViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView2 recyclerView;

  /**
   * Typed LoadingView2 and found under R.id.rotate_loading; a view of a different class there
   * makes bind throw ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final LoadingView2 rotateLoading;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView tvCancel;

  /**
   * tvFooterLeft and tvOk are ActionTextView, while tvCancel and tvMsg are plain TextView, so the
   * layout must use a matching class under each ID.
   */
  @NonNull
  public final ActionTextView tvFooterLeft;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final ActionTextView tvOk;

  public DialogRecyclerViewBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView2 recyclerView, @NonNull LoadingView2 rotateLoading,
      @NonNull Toolbar toolBar, @NonNull TextView tvCancel, @NonNull ActionTextView tvFooterLeft,
      @NonNull TextView tvMsg, @NonNull ActionTextView tvOk) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.rotateLoading = rotateLoading;
    this.toolBar = toolBar;
    this.tvCancel = tvCancel;
    this.tvFooterLeft = tvFooterLeft;
    this.tvMsg = tvMsg;
    this.tvOk = tvOk;
  }

  @NonNull
  public static DialogRecyclerViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.recycler_view;
      RecyclerView2 recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rotate_loading;
      LoadingView2 rotateLoading = ViewBindings.findChildViewById(rootView, id);
      if (rotateLoading == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_footer_left;
      ActionTextView tvFooterLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvFooterLeft == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      ActionTextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      // Casting to LinearLayout fails with ClassCastException for any other root class; the
      // arguments follow the constructor's order.
      return new DialogRecyclerViewBinding((LinearLayout) rootView, recyclerView, rotateLoading,
          toolBar, tvCancel, tvFooterLeft, tvMsg, tvOk);
    }
    // getResourceName expands the failing ID, still held in id after the break, into
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
