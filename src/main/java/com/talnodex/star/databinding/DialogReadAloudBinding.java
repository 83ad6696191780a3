package com.talnodex.star.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import control.PlaylistPanelView;
import widget.RuleView;

/**
 * Views of the read-aloud dialog under a LinearLayout root. Fields are public and final, so
 * callers reach each view directly instead of looking it up by ID.
 */
public final class DialogReadAloudBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RuleView ruleView;

  /**
   * The first, second, sixth and eighth to eleventh images are AppCompatImageView; the others are
   * plain ImageView. A caller holding only an ImageView cannot fill an AppCompatImageView slot
   * without a cast.
   */
  @NonNull
  public final AppCompatImageView imageViewFirst;

  @NonNull
  public final AppCompatImageView imageViewSecond;

  @NonNull
  public final ImageView imageViewThird;

  @NonNull
  public final ImageView imageViewFourth;

  @NonNull
  public final ImageView imageViewFifth;

  @NonNull
  public final AppCompatImageView imageViewSixth;

  @NonNull
  public final ImageView imageViewSeventh;

  @NonNull
  public final AppCompatImageView imageViewEighth;

  @NonNull
  public final AppCompatImageView imageViewNinth;

  @NonNull
  public final AppCompatImageView imageViewTenth;

  @NonNull
  public final AppCompatImageView imageViewEleventh;

  @NonNull
  public final LinearLayout layoutFirst;

  @NonNull
  public final LinearLayout layoutSecond;

  @NonNull
  public final LinearLayout layoutThird;

  @NonNull
  public final LinearLayout layoutFourth;

  @NonNull
  public final LinearLayout layoutFifth;

  @NonNull
  public final LinearLayout layoutSixth;

  /**
   * Two playlist panels share one type, so only their ordinal names tell them apart.
   */
  @NonNull
  public final PlaylistPanelView playlistPanelFirst;

  @NonNull
  public final PlaylistPanelView playlistPanelSecond;

  @NonNull
  public final TextView textViewFirst;

  @NonNull
  public final TextView textViewSecond;

  @NonNull
  public final TextView textViewThird;

  @NonNull
  public final TextView textViewFourth;

  @NonNull
  public final TextView textViewFifth;

  @NonNull
  public final TextView textViewSixth;

  @NonNull
  public final TextView textViewSeventh;

  @NonNull
  public final TextView textViewEighth;

  @NonNull
  public final TextView textViewNinth;

  @NonNull
  public final TextView textViewTenth;

  @NonNull
  public final TextView textViewEleventh;

  /**
   * Takes thirty-two views in the same order as the fields. Many neighbours share a type, such as
   * eleven TextViews and six LinearLayouts, so swapping two of them compiles but binds the wrong
   * view. Argument order must follow the parameter names.
   */
  public DialogReadAloudBinding(@NonNull LinearLayout rootView, @NonNull RuleView ruleView,
      @NonNull AppCompatImageView imageViewFirst, @NonNull AppCompatImageView imageViewSecond,
      @NonNull ImageView imageViewThird, @NonNull ImageView imageViewFourth,
      @NonNull ImageView imageViewFifth, @NonNull AppCompatImageView imageViewSixth,
      @NonNull ImageView imageViewSeventh, @NonNull AppCompatImageView imageViewEighth,
      @NonNull AppCompatImageView imageViewNinth, @NonNull AppCompatImageView imageViewTenth,
      @NonNull AppCompatImageView imageViewEleventh,
      @NonNull LinearLayout layoutFirst, @NonNull LinearLayout layoutSecond,
      @NonNull LinearLayout layoutThird, @NonNull LinearLayout layoutFourth,
      @NonNull LinearLayout layoutFifth, @NonNull LinearLayout layoutSixth,
      @NonNull PlaylistPanelView playlistPanelFirst, @NonNull PlaylistPanelView playlistPanelSecond,
      @NonNull TextView textViewFirst, @NonNull TextView textViewSecond,
      @NonNull TextView textViewThird, @NonNull TextView textViewFourth,
      @NonNull TextView textViewFifth, @NonNull TextView textViewSixth,
      @NonNull TextView textViewSeventh, @NonNull TextView textViewEighth,
      @NonNull TextView textViewNinth, @NonNull TextView textViewTenth,
      @NonNull TextView textViewEleventh) {
    // Plain assignment only: no view is looked up, checked or changed here.
    this.rootView = rootView;
    this.ruleView = ruleView;
    this.imageViewFirst = imageViewFirst;
    this.imageViewSecond = imageViewSecond;
    this.imageViewThird = imageViewThird;
    this.imageViewFourth = imageViewFourth;
    this.imageViewFifth = imageViewFifth;
    this.imageViewSixth = imageViewSixth;
    this.imageViewSeventh = imageViewSeventh;
    this.imageViewEighth = imageViewEighth;
    this.imageViewNinth = imageViewNinth;
    this.imageViewTenth = imageViewTenth;
    this.imageViewEleventh = imageViewEleventh;
    this.layoutFirst = layoutFirst;
    this.layoutSecond = layoutSecond;
    this.layoutThird = layoutThird;
    this.layoutFourth = layoutFourth;
    this.layoutFifth = layoutFifth;
    this.layoutSixth = layoutSixth;
    this.playlistPanelFirst = playlistPanelFirst;
    this.playlistPanelSecond = playlistPanelSecond;
    this.textViewFirst = textViewFirst;
    this.textViewSecond = textViewSecond;
    this.textViewThird = textViewThird;
    this.textViewFourth = textViewFourth;
    this.textViewFifth = textViewFifth;
    this.textViewSixth = textViewSixth;
    this.textViewSeventh = textViewSeventh;
    this.textViewEighth = textViewEighth;
    this.textViewNinth = textViewNinth;
    this.textViewTenth = textViewTenth;
    this.textViewEleventh = textViewEleventh;
  }

  /**
   * Returns the LinearLayout passed as rootView.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
