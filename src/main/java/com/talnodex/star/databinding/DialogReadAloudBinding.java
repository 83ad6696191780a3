/*
 * Holds the read-aloud dialog's views. inflate builds the dialog_read_aloud layout and hands its
 * root to bind, which looks up thirty-one required children by ID in a fixed order and passes them
 * to the constructor. The rule, image, layout, playlist-panel and text views end up in public
 * final fields, all under one LinearLayout root that getRoot returns. A missing child stops bind
 * with a NullPointerException naming that child's resource, and no binding is built in that case.
 */
package com.talnodex.star.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talnodex.star.R;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import control.PlaylistPanelView;
import widget.RuleView;

public final class DialogReadAloudBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Found under R.id.rule_view. It is the first lookup in bind, so a layout lacking it is reported
   * before any other missing view.
   */
  @NonNull
  public final RuleView ruleView;

  /**
   * Typed AppCompatImageView, as are the second, sixth and eighth through eleventh image fields.
   * The layout must put a view of that class or a subclass under each of those IDs, or the typed
   * assignment in bind throws ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final AppCompatImageView imageViewFirst;

  @NonNull
  public final AppCompatImageView imageViewSecond;

  /**
   * Typed as plain ImageView, like the fourth, fifth and seventh, so any ImageView subclass in the
   * layout satisfies the lookup.
   */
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

  /**
   * The six layout fields are LinearLayouts looked up under layout_first through layout_sixth,
   * after all eleven image views in bind's order.
   */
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
   * The two PlaylistPanelView fields come from playlist_panel_first and playlist_panel_second,
   * which are checked just before the text views.
   */
  @NonNull
  public final PlaylistPanelView playlistPanelFirst;

  @NonNull
  public final PlaylistPanelView playlistPanelSecond;

  /**
   * Holds the view bind finds under R.id.text_view_first; the constructor receives it as
   * textViewFirst and stores it under this name, so no textViewFirst field exists.
   */
  @NonNull
  public final TextView tvTtsSpeechRate;

  /**
   * textViewSecond through textViewEleventh each map to the text_view_ ID of the same ordinal.
   */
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
   * Stores the root and thirty-one views without checks. The order is positional and must match
   * the single call in bind, because many adjacent parameters share a type and a swap would
   * compile yet wire the wrong view.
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
    this.tvTtsSpeechRate = textViewFirst;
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

  @Override
  @NonNull
  public View getRoot() {
    // Returns the same LinearLayout that bind cast from its argument, which is the view inflate
    // created when inflate was used.
    return rootView;
  }


  /**
   * Passes a null parent and no attach, so the root is inflated without LayoutParams from any
   * parent, and the caller must place it in a hierarchy or dialog itself.
   */
  @NonNull
  public static DialogReadAloudBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot forced to false, so a non-null parent only supplies LayoutParams,
   * then adds the root by hand when attachToParent is true. In that case parent must be non-null,
   * or addView throws NullPointerException.
   */
  @NonNull
  public static DialogReadAloudBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_read_aloud, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a required view is missing, the exception leaves the root
    // already inside parent.
    return bind(root);
  }

  @NonNull
  public static DialogReadAloudBinding bind(@NonNull View rootView) {
    int id;
    // Every null check breaks to the code after this block, so only a run in which all thirty-one
    // views are found reaches the return inside it.
    missingId: {
      id = R.id.rule_view;
      RuleView ruleView = ViewBindings.findChildViewById(rootView, id);
      if (ruleView == null) {
        break missingId;
      }

      id = R.id.image_view_first;
      AppCompatImageView imageViewFirst = ViewBindings.findChildViewById(rootView, id);
      if (imageViewFirst == null) {
        break missingId;
      }

      id = R.id.image_view_second;
      AppCompatImageView imageViewSecond = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSecond == null) {
        break missingId;
      }

      id = R.id.image_view_third;
      ImageView imageViewThird = ViewBindings.findChildViewById(rootView, id);
      if (imageViewThird == null) {
        break missingId;
      }

      id = R.id.image_view_fourth;
      ImageView imageViewFourth = ViewBindings.findChildViewById(rootView, id);
      if (imageViewFourth == null) {
        break missingId;
      }

      id = R.id.image_view_fifth;
      ImageView imageViewFifth = ViewBindings.findChildViewById(rootView, id);
      if (imageViewFifth == null) {
        break missingId;
      }

      id = R.id.image_view_sixth;
      AppCompatImageView imageViewSixth = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSixth == null) {
        break missingId;
      }

      id = R.id.image_view_seventh;
      ImageView imageViewSeventh = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSeventh == null) {
        break missingId;
      }

      id = R.id.image_view_eighth;
      AppCompatImageView imageViewEighth = ViewBindings.findChildViewById(rootView, id);
      if (imageViewEighth == null) {
        break missingId;
      }

      id = R.id.image_view_ninth;
      AppCompatImageView imageViewNinth = ViewBindings.findChildViewById(rootView, id);
      if (imageViewNinth == null) {
        break missingId;
      }

      id = R.id.image_view_tenth;
      AppCompatImageView imageViewTenth = ViewBindings.findChildViewById(rootView, id);
      if (imageViewTenth == null) {
        break missingId;
      }

      id = R.id.image_view_eleventh;
      AppCompatImageView imageViewEleventh = ViewBindings.findChildViewById(rootView, id);
      if (imageViewEleventh == null) {
        break missingId;
      }

      id = R.id.layout_first;
      LinearLayout layoutFirst = ViewBindings.findChildViewById(rootView, id);
      if (layoutFirst == null) {
        break missingId;
      }

      id = R.id.layout_second;
      LinearLayout layoutSecond = ViewBindings.findChildViewById(rootView, id);
      if (layoutSecond == null) {
        break missingId;
      }

      id = R.id.layout_third;
      LinearLayout layoutThird = ViewBindings.findChildViewById(rootView, id);
      if (layoutThird == null) {
        break missingId;
      }

      id = R.id.layout_fourth;
      LinearLayout layoutFourth = ViewBindings.findChildViewById(rootView, id);
      if (layoutFourth == null) {
        break missingId;
      }

      id = R.id.layout_fifth;
      LinearLayout layoutFifth = ViewBindings.findChildViewById(rootView, id);
      if (layoutFifth == null) {
        break missingId;
      }

      id = R.id.layout_sixth;
      LinearLayout layoutSixth = ViewBindings.findChildViewById(rootView, id);
      if (layoutSixth == null) {
        break missingId;
      }

      id = R.id.playlist_panel_first;
      PlaylistPanelView playlistPanelFirst = ViewBindings.findChildViewById(rootView, id);
      if (playlistPanelFirst == null) {
        break missingId;
      }

      id = R.id.playlist_panel_second;
      PlaylistPanelView playlistPanelSecond = ViewBindings.findChildViewById(rootView, id);
      if (playlistPanelSecond == null) {
        break missingId;
      }

      id = R.id.text_view_first;
      TextView textViewFirst = ViewBindings.findChildViewById(rootView, id);
      if (textViewFirst == null) {
        break missingId;
      }

      id = R.id.text_view_second;
      TextView textViewSecond = ViewBindings.findChildViewById(rootView, id);
      if (textViewSecond == null) {
        break missingId;
      }

      id = R.id.text_view_third;
      TextView textViewThird = ViewBindings.findChildViewById(rootView, id);
      if (textViewThird == null) {
        break missingId;
      }

      id = R.id.text_view_fourth;
      TextView textViewFourth = ViewBindings.findChildViewById(rootView, id);
      if (textViewFourth == null) {
        break missingId;
      }

      id = R.id.text_view_fifth;
      TextView textViewFifth = ViewBindings.findChildViewById(rootView, id);
      if (textViewFifth == null) {
        break missingId;
      }

      id = R.id.text_view_sixth;
      TextView textViewSixth = ViewBindings.findChildViewById(rootView, id);
      if (textViewSixth == null) {
        break missingId;
      }

      id = R.id.text_view_seventh;
      TextView textViewSeventh = ViewBindings.findChildViewById(rootView, id);
      if (textViewSeventh == null) {
        break missingId;
      }

      id = R.id.text_view_eighth;
      TextView textViewEighth = ViewBindings.findChildViewById(rootView, id);
      if (textViewEighth == null) {
        break missingId;
      }

      id = R.id.text_view_ninth;
      TextView textViewNinth = ViewBindings.findChildViewById(rootView, id);
      if (textViewNinth == null) {
        break missingId;
      }

      id = R.id.text_view_tenth;
      TextView textViewTenth = ViewBindings.findChildViewById(rootView, id);
      if (textViewTenth == null) {
        break missingId;
      }

      id = R.id.text_view_eleventh;
      TextView textViewEleventh = ViewBindings.findChildViewById(rootView, id);
      if (textViewEleventh == null) {
        break missingId;
      }

      // Argument order mirrors the constructor's parameters. The cast demands a LinearLayout root,
      // and any other class throws ClassCastException, but only after every lookup has passed.
      return new DialogReadAloudBinding((LinearLayout) rootView, ruleView, imageViewFirst, imageViewSecond, imageViewThird, imageViewFourth, imageViewFifth, imageViewSixth, imageViewSeventh, imageViewEighth, imageViewNinth, imageViewTenth, imageViewEleventh, layoutFirst, layoutSecond, layoutThird, layoutFourth, layoutFifth, layoutSixth, playlistPanelFirst, playlistPanelSecond, textViewFirst, textViewSecond, textViewThird, textViewFourth, textViewFifth, textViewSixth, textViewSeventh, textViewEighth, textViewNinth, textViewTenth, textViewEleventh);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name for the message,
    // for example the name of R.id.layout_third when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // bind throws rather than returning null, so callers never receive a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
