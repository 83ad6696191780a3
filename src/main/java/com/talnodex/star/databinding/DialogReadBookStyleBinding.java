/*
 * Holds the reading-style dialog's views. inflate builds dialog_read_book_style and passes the
 * root to bind, which looks up thirty required children by ID in a fixed order and hands them to
 * the constructor for storage in public final fields. The children are progress rings, a style
 * helper, a drag progress control, padding and style items, a radio group, a layout, a recycler, a
 * tab view, text and edit-text views and two plain views, all under one LinearLayout root that
 * getRoot returns. The first absent child aborts bind with a NullPointerException naming its
 * resource.
 */
package com.talnodex.star.databinding;

import com.talnodex.star.R;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import items.PaddingItemView;

import app.ui.progress.DragProgressView;

import progress.ProgressRingView;

import styles.ReadStyleHelperView;
import styles.ReadStyleTabView;

import app.book.ui.EditTextView;

import widgets.StyleItemView;

public final class DialogReadBookStyleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * First lookup in bind, under R.id.progress_ring_first, so its absence is reported ahead of any
   * other.
   */
  @NonNull
  public final ProgressRingView progressRingFirst;

  @NonNull
  public final ProgressRingView progressRingSecond;

  /**
   * Found under R.id.read_style_helper and typed ReadStyleHelperView, so the layout must use that
   * class or a subclass there. Otherwise bind fails with ClassCastException instead of the
   * missing-view error.
   */
  @NonNull
  public final ReadStyleHelperView readStyleHelper;

  @NonNull
  public final DragProgressView dragProgress;

  /**
   * The four PaddingItemView fields map to padding_item_first through padding_item_fourth and are
   * looked up consecutively in bind.
   */
  @NonNull
  public final PaddingItemView paddingItemFirst;

  @NonNull
  public final PaddingItemView paddingItemSecond;

  @NonNull
  public final PaddingItemView paddingItemThird;

  @NonNull
  public final PaddingItemView paddingItemFourth;

  /**
   * The five StyleItemView fields map to style_item_first through style_item_fifth and are looked
   * up right before the radio group.
   */
  @NonNull
  public final StyleItemView styleItemFirst;

  @NonNull
  public final StyleItemView styleItemSecond;

  @NonNull
  public final StyleItemView styleItemThird;

  @NonNull
  public final StyleItemView styleItemFourth;

  @NonNull
  public final StyleItemView styleItemFifth;

  /**
   * A plain RadioGroup from R.id.radio_group_style, stored apart from the StyleItemView fields;
   * bind makes no link between them.
   */
  @NonNull
  public final RadioGroup radioGroupStyle;

  @NonNull
  public final LinearLayout layoutStyle;

  @NonNull
  public final RecyclerView recyclerViewStyle;

  @NonNull
  public final ReadStyleTabView readStyleTab;

  @NonNull
  public final TextView textViewFirst;

  @NonNull
  public final TextView textViewSecond;

  @NonNull
  public final TextView textViewThird;

  /**
   * EditTextView fields interleave with the TextView fields: two come after textViewThird and
   * three after textViewSixth. This matches both bind's lookup order and the constructor's
   * parameter order.
   */
  @NonNull
  public final EditTextView editTextViewFirst;

  @NonNull
  public final EditTextView editTextViewSecond;

  @NonNull
  public final TextView textViewFourth;

  @NonNull
  public final TextView textViewFifth;

  @NonNull
  public final TextView textViewSixth;

  @NonNull
  public final EditTextView editTextViewThird;

  @NonNull
  public final EditTextView editTextViewFourth;

  @NonNull
  public final EditTextView editTextViewFifth;

  /**
   * Typed as plain View, so any view class under R.id.view_first satisfies the lookup; only its
   * presence is required.
   */
  @NonNull
  public final View viewFirst;

  @NonNull
  public final View viewSecond;

  /**
   * Takes the root plus thirty views positionally and stores them unchecked. Runs of same-typed
   * parameters (padding items, style items, edit texts) mean a reordered call still compiles but
   * binds the wrong views, so the order must stay in step with bind.
   */
  public DialogReadBookStyleBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressRingView progressRingFirst, @NonNull ProgressRingView progressRingSecond,
      @NonNull ReadStyleHelperView readStyleHelper, @NonNull DragProgressView dragProgress,
      @NonNull PaddingItemView paddingItemFirst, @NonNull PaddingItemView paddingItemSecond,
      @NonNull PaddingItemView paddingItemThird, @NonNull PaddingItemView paddingItemFourth,
      @NonNull StyleItemView styleItemFirst, @NonNull StyleItemView styleItemSecond,
      @NonNull StyleItemView styleItemThird, @NonNull StyleItemView styleItemFourth,
      @NonNull StyleItemView styleItemFifth, @NonNull RadioGroup radioGroupStyle,
      @NonNull LinearLayout layoutStyle, @NonNull RecyclerView recyclerViewStyle,
      @NonNull ReadStyleTabView readStyleTab, @NonNull TextView textViewFirst,
      @NonNull TextView textViewSecond, @NonNull TextView textViewThird,
      @NonNull EditTextView editTextViewFirst, @NonNull EditTextView editTextViewSecond,
      @NonNull TextView textViewFourth, @NonNull TextView textViewFifth,
      @NonNull TextView textViewSixth, @NonNull EditTextView editTextViewThird,
      @NonNull EditTextView editTextViewFourth, @NonNull EditTextView editTextViewFifth,
      @NonNull View viewFirst, @NonNull View viewSecond) {
    this.rootView = rootView;
    this.progressRingFirst = progressRingFirst;
    this.progressRingSecond = progressRingSecond;
    this.readStyleHelper = readStyleHelper;
    this.dragProgress = dragProgress;
    this.paddingItemFirst = paddingItemFirst;
    this.paddingItemSecond = paddingItemSecond;
    this.paddingItemThird = paddingItemThird;
    this.paddingItemFourth = paddingItemFourth;
    this.styleItemFirst = styleItemFirst;
    this.styleItemSecond = styleItemSecond;
    this.styleItemThird = styleItemThird;
    this.styleItemFourth = styleItemFourth;
    this.styleItemFifth = styleItemFifth;
    this.radioGroupStyle = radioGroupStyle;
    this.layoutStyle = layoutStyle;
    this.recyclerViewStyle = recyclerViewStyle;
    this.readStyleTab = readStyleTab;
    this.textViewFirst = textViewFirst;
    this.textViewSecond = textViewSecond;
    this.textViewThird = textViewThird;
    this.editTextViewFirst = editTextViewFirst;
    this.editTextViewSecond = editTextViewSecond;
    this.textViewFourth = textViewFourth;
    this.textViewFifth = textViewFifth;
    this.textViewSixth = textViewSixth;
    this.editTextViewThird = editTextViewThird;
    this.editTextViewFourth = editTextViewFourth;
    this.editTextViewFifth = editTextViewFifth;
    this.viewFirst = viewFirst;
    this.viewSecond = viewSecond;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }


  /**
   * Delegates with a null parent and no attach, so the root gets no parent LayoutParams and stays
   * detached until the caller adds it.
   */
  @NonNull
  public static DialogReadBookStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false, so a non-null parent only provides LayoutParams, then adds
   * the root by hand when attachToParent is true. parent must then be non-null, or addView throws
   * NullPointerException.
   */
  @NonNull
  public static DialogReadBookStyleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_read_book_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a required view is missing, the exception leaves the root
    // already attached to parent.
    return bind(root);
  }

  /**
   * Walks the thirty IDs in field order, assigning each to id before its lookup, so a break from
   * the labeled block leaves id on the absent view. For example, if edit_text_view_second and
   * view_second are both missing, edit_text_view_second is reported because it comes first.
   */
  @NonNull
  public static DialogReadBookStyleBinding bind(@NonNull View rootView) {
    int id;
    // Any null leaves this block at once, so the return inside it is reached only when every
    // lookup has found a view.
    missingId: {
      id = R.id.progress_ring_first;
      ProgressRingView progressRingFirst = ViewBindings.findChildViewById(rootView, id);
      if (progressRingFirst == null) {
        break missingId;
      }

      id = R.id.progress_ring_second;
      ProgressRingView progressRingSecond = ViewBindings.findChildViewById(rootView, id);
      if (progressRingSecond == null) {
        break missingId;
      }

      id = R.id.read_style_helper;
      ReadStyleHelperView readStyleHelper = ViewBindings.findChildViewById(rootView, id);
      if (readStyleHelper == null) {
        break missingId;
      }

      id = R.id.drag_progress;
      DragProgressView dragProgress = ViewBindings.findChildViewById(rootView, id);
      if (dragProgress == null) {
        break missingId;
      }

      id = R.id.padding_item_first;
      PaddingItemView paddingItemFirst = ViewBindings.findChildViewById(rootView, id);
      if (paddingItemFirst == null) {
        break missingId;
      }

      id = R.id.padding_item_second;
      PaddingItemView paddingItemSecond = ViewBindings.findChildViewById(rootView, id);
      if (paddingItemSecond == null) {
        break missingId;
      }

      id = R.id.padding_item_third;
      PaddingItemView paddingItemThird = ViewBindings.findChildViewById(rootView, id);
      if (paddingItemThird == null) {
        break missingId;
      }

      id = R.id.padding_item_fourth;
      PaddingItemView paddingItemFourth = ViewBindings.findChildViewById(rootView, id);
      if (paddingItemFourth == null) {
        break missingId;
      }

      id = R.id.style_item_first;
      StyleItemView styleItemFirst = ViewBindings.findChildViewById(rootView, id);
      if (styleItemFirst == null) {
        break missingId;
      }

      id = R.id.style_item_second;
      StyleItemView styleItemSecond = ViewBindings.findChildViewById(rootView, id);
      if (styleItemSecond == null) {
        break missingId;
      }

      id = R.id.style_item_third;
      StyleItemView styleItemThird = ViewBindings.findChildViewById(rootView, id);
      if (styleItemThird == null) {
        break missingId;
      }

      id = R.id.style_item_fourth;
      StyleItemView styleItemFourth = ViewBindings.findChildViewById(rootView, id);
      if (styleItemFourth == null) {
        break missingId;
      }

      id = R.id.style_item_fifth;
      StyleItemView styleItemFifth = ViewBindings.findChildViewById(rootView, id);
      if (styleItemFifth == null) {
        break missingId;
      }

      id = R.id.radio_group_style;
      RadioGroup radioGroupStyle = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupStyle == null) {
        break missingId;
      }

      id = R.id.layout_style;
      LinearLayout layoutStyle = ViewBindings.findChildViewById(rootView, id);
      if (layoutStyle == null) {
        break missingId;
      }

      id = R.id.recycler_view_style;
      RecyclerView recyclerViewStyle = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewStyle == null) {
        break missingId;
      }

      id = R.id.read_style_tab;
      ReadStyleTabView readStyleTab = ViewBindings.findChildViewById(rootView, id);
      if (readStyleTab == null) {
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

      id = R.id.edit_text_view_first;
      EditTextView editTextViewFirst = ViewBindings.findChildViewById(rootView, id);
      if (editTextViewFirst == null) {
        break missingId;
      }

      id = R.id.edit_text_view_second;
      EditTextView editTextViewSecond = ViewBindings.findChildViewById(rootView, id);
      if (editTextViewSecond == null) {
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

      id = R.id.edit_text_view_third;
      EditTextView editTextViewThird = ViewBindings.findChildViewById(rootView, id);
      if (editTextViewThird == null) {
        break missingId;
      }

      id = R.id.edit_text_view_fourth;
      EditTextView editTextViewFourth = ViewBindings.findChildViewById(rootView, id);
      if (editTextViewFourth == null) {
        break missingId;
      }

      id = R.id.edit_text_view_fifth;
      EditTextView editTextViewFifth = ViewBindings.findChildViewById(rootView, id);
      if (editTextViewFifth == null) {
        break missingId;
      }

      // view_first and view_second are the last two checks, so a layout missing only them still
      // passes all twenty-eight earlier lookups first.
      id = R.id.view_first;
      View viewFirst = ViewBindings.findChildViewById(rootView, id);
      if (viewFirst == null) {
        break missingId;
      }

      id = R.id.view_second;
      View viewSecond = ViewBindings.findChildViewById(rootView, id);
      if (viewSecond == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root and throws ClassCastException otherwise; the
      // arguments match the constructor parameter for parameter.
      return new DialogReadBookStyleBinding((LinearLayout) rootView, progressRingFirst, progressRingSecond, readStyleHelper, dragProgress, paddingItemFirst, paddingItemSecond, paddingItemThird, paddingItemFourth, styleItemFirst, styleItemSecond, styleItemThird, styleItemFourth, styleItemFifth, radioGroupStyle, layoutStyle, recyclerViewStyle, readStyleTab, textViewFirst, textViewSecond, textViewThird, editTextViewFirst, editTextViewSecond, textViewFourth, textViewFifth, textViewSixth, editTextViewThird, editTextViewFourth, editTextViewFifth, viewFirst, viewSecond);
    }
    // getResourceName renders the failing ID as package:type/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // bind throws rather than returning null, so no partially filled binding can reach callers.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
