/*
 * Holds the padding dialog's views. inflate builds dialog_read_padding, and bind looks up two
 * progress rings and twelve padding items by ID and passes them to the constructor, which stores
 * them in public final fields. The root is a NestedScrollView rather than a LinearLayout, and
 * getRoot returns it. An absent child stops bind with a NullPointerException naming that child's
 * resource.
 */
package com.talnodex.star.databinding;

import com.talnodex.star.R;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import items.PaddingItemView;

import progress.ProgressRingView;

public final class DialogReadPaddingBinding implements ViewBinding {
  /**
   * bind casts its argument to NestedScrollView, so the layout's root element must be one.
   */
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final ProgressRingView progressRingFirst;

  @NonNull
  public final ProgressRingView progressRingSecond;

  /**
   * The twelve PaddingItemView fields map one to one onto padding_item_first through
   * padding_item_twelfth, in ordinal order.
   */
  @NonNull
  public final PaddingItemView paddingItemFirst;

  @NonNull
  public final PaddingItemView paddingItemSecond;

  @NonNull
  public final PaddingItemView paddingItemThird;

  @NonNull
  public final PaddingItemView paddingItemFourth;

  @NonNull
  public final PaddingItemView paddingItemFifth;

  @NonNull
  public final PaddingItemView paddingItemSixth;

  @NonNull
  public final PaddingItemView paddingItemSeventh;

  @NonNull
  public final PaddingItemView paddingItemEighth;

  @NonNull
  public final PaddingItemView paddingItemNinth;

  @NonNull
  public final PaddingItemView paddingItemTenth;

  @NonNull
  public final PaddingItemView paddingItemEleventh;

  @NonNull
  public final PaddingItemView paddingItemTwelfth;

  /**
   * After the root come two ProgressRingView and twelve PaddingItemView parameters. Same-typed
   * arguments can be swapped without a compile error, so the order must stay in step with the call
   * in bind.
   */
  public DialogReadPaddingBinding(@NonNull NestedScrollView rootView,
      @NonNull ProgressRingView progressRingFirst, @NonNull ProgressRingView progressRingSecond,
      @NonNull PaddingItemView paddingItemFirst, @NonNull PaddingItemView paddingItemSecond,
      @NonNull PaddingItemView paddingItemThird, @NonNull PaddingItemView paddingItemFourth,
      @NonNull PaddingItemView paddingItemFifth, @NonNull PaddingItemView paddingItemSixth,
      @NonNull PaddingItemView paddingItemSeventh, @NonNull PaddingItemView paddingItemEighth,
      @NonNull PaddingItemView paddingItemNinth, @NonNull PaddingItemView paddingItemTenth,
      @NonNull PaddingItemView paddingItemEleventh, @NonNull PaddingItemView paddingItemTwelfth) {
    this.rootView = rootView;
    this.progressRingFirst = progressRingFirst;
    this.progressRingSecond = progressRingSecond;
    this.paddingItemFirst = paddingItemFirst;
    this.paddingItemSecond = paddingItemSecond;
    this.paddingItemThird = paddingItemThird;
    this.paddingItemFourth = paddingItemFourth;
    this.paddingItemFifth = paddingItemFifth;
    this.paddingItemSixth = paddingItemSixth;
    this.paddingItemSeventh = paddingItemSeventh;
    this.paddingItemEighth = paddingItemEighth;
    this.paddingItemNinth = paddingItemNinth;
    this.paddingItemTenth = paddingItemTenth;
    this.paddingItemEleventh = paddingItemEleventh;
    this.paddingItemTwelfth = paddingItemTwelfth;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }


  /**
   * Uses no parent and no attach, which leaves the root without parent LayoutParams until the
   * caller places it.
   */
  @NonNull
  public static DialogReadPaddingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated detached, with a non-null parent only supplying LayoutParams, and is
   * added by hand when attachToParent is true. That case needs a non-null parent, or addView
   * throws NullPointerException.
   */
  @NonNull
  public static DialogReadPaddingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_read_padding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding follows the optional addView, so a missing child throws with the root already inside
    // parent.
    return bind(root);
  }

  /**
   * Stores each ID in id before looking it up, so breaking out of the labeled block leaves id on
   * the absent view. If padding_item_fifth and padding_item_ninth are both missing,
   * padding_item_fifth is reported because it is checked first.
   */
  @NonNull
  public static DialogReadPaddingBinding bind(@NonNull View rootView) {
    int id;
    // Only a pass in which all fourteen lookups return views reaches the return at the end of this
    // block.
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

      id = R.id.padding_item_fifth;
      PaddingItemView paddingItemFifth = ViewBindings.findChildViewById(rootView, id);
      if (paddingItemFifth == null) {
        break missingId;
      }

      id = R.id.padding_item_sixth;
      PaddingItemView paddingItemSixth = ViewBindings.findChildViewById(rootView, id);
      if (paddingItemSixth == null) {
        break missingId;
      }

      id = R.id.padding_item_seventh;
      PaddingItemView paddingItemSeventh = ViewBindings.findChildViewById(rootView, id);
      if (paddingItemSeventh == null) {
        break missingId;
      }

      id = R.id.padding_item_eighth;
      PaddingItemView paddingItemEighth = ViewBindings.findChildViewById(rootView, id);
      if (paddingItemEighth == null) {
        break missingId;
      }

      id = R.id.padding_item_ninth;
      PaddingItemView paddingItemNinth = ViewBindings.findChildViewById(rootView, id);
      if (paddingItemNinth == null) {
        break missingId;
      }

      id = R.id.padding_item_tenth;
      PaddingItemView paddingItemTenth = ViewBindings.findChildViewById(rootView, id);
      if (paddingItemTenth == null) {
        break missingId;
      }

      id = R.id.padding_item_eleventh;
      PaddingItemView paddingItemEleventh = ViewBindings.findChildViewById(rootView, id);
      if (paddingItemEleventh == null) {
        break missingId;
      }

      id = R.id.padding_item_twelfth;
      PaddingItemView paddingItemTwelfth = ViewBindings.findChildViewById(rootView, id);
      if (paddingItemTwelfth == null) {
        break missingId;
      }

      // Casting to NestedScrollView throws ClassCastException for any other root class, but only
      // after all fourteen lookups succeed.
      return new DialogReadPaddingBinding((NestedScrollView) rootView, progressRingFirst, progressRingSecond, paddingItemFirst, paddingItemSecond, paddingItemThird, paddingItemFourth, paddingItemFifth, paddingItemSixth, paddingItemSeventh, paddingItemEighth, paddingItemNinth, paddingItemTenth, paddingItemEleventh, paddingItemTwelfth);
    }
    // The resource name, in package:type/entry form, identifies the missing view in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is signalled by an exception; bind never returns null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
