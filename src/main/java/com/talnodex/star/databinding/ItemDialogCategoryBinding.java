/*
 * Inflates or binds the dialog category item, a FrameLayout root wrapping a container FrameLayout,
 * an ImageView and two TextViews. bind finds each child in a labeled block and breaks to one throw
 * that names the first absent ID. inflate can add the root to its parent before binding.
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

public final class ItemDialogCategoryBinding implements ViewBinding {
    public final FrameLayout root;

    public final FrameLayout container;

    public final ImageView exploreSelectImg;

    public final TextView exploreSourceName;

    public final TextView exploreSourceUrl;

    /**
     * Arguments bind by position: icon fills exploreSelectImg, nameText fills exploreSourceName
     * and countText fills exploreSourceUrl.
     */
    public ItemDialogCategoryBinding(FrameLayout root, FrameLayout container, ImageView icon,
                                     TextView nameText, TextView countText) {
        this.root = root;
        this.container = container;
        this.exploreSelectImg = icon;
        this.exploreSourceName = nameText;
        this.exploreSourceUrl = countText;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }

  public static ItemDialogCategoryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_dialog_category, parent, false);
    // Adding happens before bind, so an absent child throws after the root is already in parent;
    // parent must be non-null when this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemDialogCategoryBinding bind(View rootView) {
    int id;
    missingId: {
      // container is looked up among the root's children rather than being the root itself, so
      // root and container are separate views.
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.explore_select_img;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.explore_source_name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.explore_source_url;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after all four children are found.
      return new ItemDialogCategoryBinding((FrameLayout) rootView, container, icon, nameText, countText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
