/*
 * Inflates the item_home_headview layout and binds its 25 child views by id, from banner through
 * tvTitle24, onto final fields. inflate creates the view unattached, optionally adds it to the
 * parent and then passes it to bind; bind can also wrap a header that was already inflated. Every
 * lookup must succeed before the constructor runs, so a layout change that drops or renames any id
 * makes bind throw a NullPointerException naming the first child it cannot find.
 */
package com.talnodex.star.databinding;

import androidx.viewbinding.ViewBindings;
import com.talnodex.star.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.youth.banner.Banner;

/**
 * Header row holding a Banner and the LinearLayout holding it, and the entry and function rows
 * (pictures with titles), all inside a LinearLayout root.
 */
public final class ItemHomeHeadviewBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot; bind requires it to be a LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final LinearLayout linearBanner;

  /**
   * Each field here comes from the id spelled as its name in snake_case; for example, tvTitle01
   * comes from tv_title01 and image01 from image01, so renaming an id in the layout means changing
   * the matching line in bind.
   */
  @NonNull
  public final ImageView image01;

  @NonNull
  public final ImageView image02;

  @NonNull
  public final ImageView image03;

  @NonNull
  public final ImageView image04;

  @NonNull
  public final TextView tvTitle01;

  @NonNull
  public final TextView tvTitle02;

  @NonNull
  public final TextView tvTitle03;

  @NonNull
  public final TextView tvTitle04;

  /**
   * image11, image12, tvTitle11 and tvTitle12 form a second numbered group, bound from image11,
   * image12, tv_title11 and tv_title12.
   */
  @NonNull
  public final ImageView image11;

  @NonNull
  public final ImageView image12;

  @NonNull
  public final TextView tvTitle11;

  @NonNull
  public final TextView tvTitle12;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final TextView tvTitle2;

  /**
   * Typed as LinearLayout, so the view with id rv_function2 must be a LinearLayout or a subclass;
   * a view of another type there throws ClassCastException in bind.
   */
  @NonNull
  public final LinearLayout rvFunction2;

  @NonNull
  public final ImageView image21;

  @NonNull
  public final ImageView image22;

  @NonNull
  public final ImageView image23;

  @NonNull
  public final ImageView image24;

  @NonNull
  public final TextView tvTitle21;

  @NonNull
  public final TextView tvTitle22;

  @NonNull
  public final TextView tvTitle23;

  @NonNull
  public final TextView tvTitle24;

  /**
   * Parameters follow the field order and the order of the lookups in bind. With 25 children of
   * only a few types, swapping two arguments of the same type still compiles, so this order must
   * stay in step with bind.
   */
  public ItemHomeHeadviewBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull LinearLayout linearBanner,
      @NonNull ImageView image01,
      @NonNull ImageView image02,
      @NonNull ImageView image03,
      @NonNull ImageView image04,
      @NonNull TextView tvTitle01,
      @NonNull TextView tvTitle02,
      @NonNull TextView tvTitle03,
      @NonNull TextView tvTitle04,
      @NonNull ImageView image11,
      @NonNull ImageView image12,
      @NonNull TextView tvTitle11,
      @NonNull TextView tvTitle12,
      @NonNull ImageView image2,
      @NonNull TextView tvTitle2,
      @NonNull LinearLayout rvFunction2,
      @NonNull ImageView image21,
      @NonNull ImageView image22,
      @NonNull ImageView image23,
      @NonNull ImageView image24,
      @NonNull TextView tvTitle21,
      @NonNull TextView tvTitle22,
      @NonNull TextView tvTitle23,
      @NonNull TextView tvTitle24) {
    this.rootView = rootView;
    this.banner = banner;
    this.linearBanner = linearBanner;
    this.image01 = image01;
    this.image02 = image02;
    this.image03 = image03;
    this.image04 = image04;
    this.tvTitle01 = tvTitle01;
    this.tvTitle02 = tvTitle02;
    this.tvTitle03 = tvTitle03;
    this.tvTitle04 = tvTitle04;
    this.image11 = image11;
    this.image12 = image12;
    this.tvTitle11 = tvTitle11;
    this.tvTitle12 = tvTitle12;
    this.image2 = image2;
    this.tvTitle2 = tvTitle2;
    this.rvFunction2 = rvFunction2;
    this.image21 = image21;
    this.image22 = image22;
    this.image23 = image23;
    this.image24 = image24;
    this.tvTitle21 = tvTitle21;
    this.tvTitle22 = tvTitle22;
    this.tvTitle23 = tvTitle23;
    this.tvTitle24 = tvTitle24;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  public static ItemHomeHeadviewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the header itself rather than the parent; the
    // code below does the attaching when it is asked to.
    View root = inflater.inflate(R.layout.item_home_headview, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemHomeHeadviewBinding bind(View rootView) {
    int id;
    // Each step stores the id it is about to try, so a break leaves id naming that child; for
    // example, if image03 and tv_title21 are both absent, image03 is reported because it comes
    // first.
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.linear_banner;
      LinearLayout linearBanner = ViewBindings.findChildViewById(rootView, id);
      if (linearBanner == null) {
        break missingId;
      }

      id = R.id.image01;
      ImageView image01 = ViewBindings.findChildViewById(rootView, id);
      if (image01 == null) {
        break missingId;
      }

      id = R.id.image02;
      ImageView image02 = ViewBindings.findChildViewById(rootView, id);
      if (image02 == null) {
        break missingId;
      }

      id = R.id.image03;
      ImageView image03 = ViewBindings.findChildViewById(rootView, id);
      if (image03 == null) {
        break missingId;
      }

      id = R.id.image04;
      ImageView image04 = ViewBindings.findChildViewById(rootView, id);
      if (image04 == null) {
        break missingId;
      }

      // The titles for image01 to image04 are looked up only after all four images, so in a layout
      // lacking both tv_title01 and image04, image04 is the one reported.
      id = R.id.tv_title01;
      TextView tvTitle01 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle01 == null) {
        break missingId;
      }

      id = R.id.tv_title02;
      TextView tvTitle02 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle02 == null) {
        break missingId;
      }

      id = R.id.tv_title03;
      TextView tvTitle03 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle03 == null) {
        break missingId;
      }

      id = R.id.tv_title04;
      TextView tvTitle04 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle04 == null) {
        break missingId;
      }

      id = R.id.image11;
      ImageView image11 = ViewBindings.findChildViewById(rootView, id);
      if (image11 == null) {
        break missingId;
      }

      id = R.id.image12;
      ImageView image12 = ViewBindings.findChildViewById(rootView, id);
      if (image12 == null) {
        break missingId;
      }

      id = R.id.tv_title11;
      TextView tvTitle11 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle11 == null) {
        break missingId;
      }

      id = R.id.tv_title12;
      TextView tvTitle12 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle12 == null) {
        break missingId;
      }

      id = R.id.image2;
      ImageView image2 = ViewBindings.findChildViewById(rootView, id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.tv_title2;
      TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      // rv_function2 is checked before image21 to image24, but the later lookups still search from
      // the root, so those views need not sit inside rvFunction2 for bind to succeed.
      id = R.id.rv_function2;
      LinearLayout rvFunction2 = ViewBindings.findChildViewById(rootView, id);
      if (rvFunction2 == null) {
        break missingId;
      }

      id = R.id.image21;
      ImageView image21 = ViewBindings.findChildViewById(rootView, id);
      if (image21 == null) {
        break missingId;
      }

      id = R.id.image22;
      ImageView image22 = ViewBindings.findChildViewById(rootView, id);
      if (image22 == null) {
        break missingId;
      }

      id = R.id.image23;
      ImageView image23 = ViewBindings.findChildViewById(rootView, id);
      if (image23 == null) {
        break missingId;
      }

      id = R.id.image24;
      ImageView image24 = ViewBindings.findChildViewById(rootView, id);
      if (image24 == null) {
        break missingId;
      }

      id = R.id.tv_title21;
      TextView tvTitle21 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle21 == null) {
        break missingId;
      }

      id = R.id.tv_title22;
      TextView tvTitle22 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle22 == null) {
        break missingId;
      }

      id = R.id.tv_title23;
      TextView tvTitle23 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle23 == null) {
        break missingId;
      }

      id = R.id.tv_title24;
      TextView tvTitle24 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle24 == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here, after all the lookups have passed.
      return new ItemHomeHeadviewBinding((LinearLayout) rootView, banner, linearBanner, image01,
          image02, image03, image04, tvTitle01, tvTitle02, tvTitle03, tvTitle04, image11, image12,
          tvTitle11, tvTitle12, image2, tvTitle2, rvFunction2, image21, image22, image23, image24,
          tvTitle21, tvTitle22, tvTitle23, tvTitle24);
    }
    // getResourceName turns the int id back into a readable name, such as one ending in
    // id/tv_title24; it throws Resources.NotFoundException if the root's resources do not know the
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
