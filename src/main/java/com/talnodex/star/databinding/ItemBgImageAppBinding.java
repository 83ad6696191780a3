/*
 * Binds a FrameLayout tile with two ImageViews and a name TextView. inflate creates
 * item_bg_image_app without attaching it, optionally adds it to the parent and then delegates to
 * bind. bind finds iv_bg, select_img and tv_name in that order and passes them to the constructor.
 */
package com.talnodex.star.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBindings;
import com.talnodex.star.R;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class ItemBgImageAppBinding implements ViewBinding {
    public final FrameLayout rootView;

    public final ImageView ivBg;

    public final ImageView selectImg;

    public final TextView tvName;

    /**
     * backgroundImage is stored as ivBg, iconImage as selectImg and nameText as tvName.
     */
    public ItemBgImageAppBinding(FrameLayout rootView,
            ImageView backgroundImage, ImageView iconImage,
            TextView nameText) {
        this.rootView = rootView;
        this.ivBg = backgroundImage;
        this.selectImg = iconImage;
        this.tvName = nameText;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

  public static ItemBgImageAppBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView lets the parent supply layout params
    // while bind still receives the inflated row; inflating attached would return the parent
    // instead.
    View root = inflater.inflate(R.layout.item_bg_image_app, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemBgImageAppBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.iv_bg;
      ImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.select_img;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      return new ItemBgImageAppBinding((FrameLayout) rootView, backgroundImage, iconImage, nameText);
    }
    // The message names the first view missing, e.g. com.talnodex.star:id/select_img when the
    // second image is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
