/*
 * Binds a dialog whose ConstraintLayout root holds three TextViews, an ImageView, a ScrollView, a
 * ProgressBarView, a ProgressView and two plain Views. bind looks up the nine children by id in
 * the constructor's argument order and leaves at the first missing one with a NullPointerException
 * that names it. getRoot returns the root.
 */
package com.talnodex.star.databinding;

import androidx.viewbinding.ViewBindings;
import com.talnodex.star.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import progress.ProgressView;

import widget.ProgressBarView;

public final class DialogAdFreeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final TextView tvTimer;

  @NonNull
  public final ImageView btnClose;

  /**
   * lineView1 and topDivider are typed only as View, so only the base View API is available on
   * them.
   */
  @NonNull
  public final View lineView1;

  /**
   * ivProgressBar and progressBar are different classes, found by iv_progressBar and progress_bar
   * respectively.
   */
  @NonNull
  public final ProgressBarView ivProgressBar;

  @NonNull
  public final ProgressView progressBar;

  @NonNull
  public final ScrollView dialogSv;

  @NonNull
  public final View topDivider;

  @NonNull
  public final TextView titleText;

  /**
   * Argument order is not field order: btnClose comes before btnOk, lineView1 before
   * topDivider, and tvTimer and titleText come last. Same-typed arguments (three TextViews,
   * two Views) swap without a compile error.
   */
  public DialogAdFreeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnClose,
      @NonNull TextView btnOk, @NonNull ScrollView dialogSv,
      @NonNull ProgressBarView ivProgressBar, @NonNull View lineView1,
      @NonNull View topDivider, @NonNull ProgressView progressBar,
      @NonNull TextView tvTimer, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.tvTimer = tvTimer;
    this.btnClose = btnClose;
    this.lineView1 = lineView1;
    this.ivProgressBar = ivProgressBar;
    this.progressBar = progressBar;
    this.dialogSv = dialogSv;
    this.topDivider = topDivider;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  public static DialogAdFreeBinding bind(View rootView) {
    int id;
    // Lookups run in constructor-argument order, not field order, and id is set before each one.
    // If both tv_timer and title_text are absent, the message names only tv_timer, because the
    // first miss ends the block.
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      TextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.dialog_sv;
      ScrollView dialogSv = ViewBindings.findChildViewById(rootView, id);
      if (dialogSv == null) {
        break missingId;
      }

      id = R.id.iv_progressBar;
      ProgressBarView ivProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (ivProgressBar == null) {
        break missingId;
      }

      id = R.id.line_view1;
      View lineView1 = ViewBindings.findChildViewById(rootView, id);
      if (lineView1 == null) {
        break missingId;
      }

      id = R.id.top_divider;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressView progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_timer;
      TextView tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root throws
      // ClassCastException here, only after all nine lookups have succeeded.
      return new DialogAdFreeBinding((ConstraintLayout) rootView, btnClose, btnOk, dialogSv, ivProgressBar, lineView1, topDivider, progressBar, tvTimer, titleText);
    }
    // getResourceName turns the numeric id back into its package:type/entry name for the message;
    // for an id not present in the resources it throws instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
