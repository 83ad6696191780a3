/*
 * Holds typed references to a dialog's views under a ConstraintLayout root: an inner
 * ConstraintLayout, a LoadingView2, four TextViews and two ActionTextViews. The constructor fills
 * every field and maps arguments by position, not by name. getRoot returns the root.
 */
package com.talnodex.star.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.book.ui.ActionTextView;

import loading.LoadingView2;

public final class DialogAddToBookshelfBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * tvOk and tvRead share a type and differ by position only.
   */
  @NonNull
  public final ActionTextView tvOk;

  @NonNull
  public final ActionTextView tvRead;

  @NonNull
  public final ConstraintLayout bookInfo;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final LoadingView2 rotateLoading;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOriginName;

  /**
   * By position, contentLayout fills bookInfo, cancelText fills tvAuthor, confirmText fills
   * tvCancel, messageText fills tvName, titleText fills tvOriginName, actionText1 fills tvOk and
   * actionText2 fills tvRead.
   */
  public DialogAddToBookshelfBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull LoadingView2 loadingView2,
      @NonNull TextView cancelText, @NonNull TextView confirmText,
      @NonNull TextView messageText, @NonNull ActionTextView actionText1,
      @NonNull TextView titleText, @NonNull ActionTextView actionText2) {
    this.rootView = rootView;
    this.tvOk = actionText1;
    this.tvRead = actionText2;
    this.bookInfo = contentLayout;
    this.tvAuthor = cancelText;
    this.tvCancel = confirmText;
    this.rotateLoading = loadingView2;
    this.tvName = messageText;
    this.tvOriginName = titleText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
