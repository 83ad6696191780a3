/*
 * Groups two progress rings, three edit fields and a section selector under a ConstraintLayout
 * root into public final fields that are set once in the constructor; getRoot returns the root. No
 * bind or inflate is declared, so the caller builds it directly, passing the views in parameter
 * order.
 */
package com.talnodex.star.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import progress.ProgressRingView;

import texts.SelectSectionView;

import widget.EditFieldView;

public final class DialogSelectSectionExportBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ProgressRingView progressRingFirst;

  @NonNull
  public final ProgressRingView progressRingSecond;

  @NonNull
  public final EditFieldView editFieldFirst;

  @NonNull
  public final EditFieldView editFieldSecond;

  @NonNull
  public final EditFieldView editFieldThird;

  @NonNull
  public final SelectSectionView selectSectionView;

  /**
   * Arguments are positional, and the three EditFieldView parameters are interchangeable to the
   * compiler, so callers must pass them in the intended order.
   */
  public DialogSelectSectionExportBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressRingView progressRingFirst, @NonNull ProgressRingView progressRingSecond,
      @NonNull EditFieldView editFieldFirst, @NonNull EditFieldView editFieldSecond,
      @NonNull EditFieldView editFieldThird, @NonNull SelectSectionView selectSectionView,
      @NonNull TextView textViewFirst, @NonNull TextView textViewSecond) {
    this.rootView = rootView;
    this.progressRingFirst = progressRingFirst;
    this.progressRingSecond = progressRingSecond;
    this.editFieldFirst = editFieldFirst;
    this.editFieldSecond = editFieldSecond;
    this.editFieldThird = editFieldThird;
    this.selectSectionView = selectSectionView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
