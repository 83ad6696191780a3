/*
 * Inflates the category mine item, a RelativeLayout whose one required child is the name TextView.
 * The two-argument inflate returns a detached binding, and the three-argument one wraps it and
 * optionally adds the root to the parent.
 */
package com.talnodex.star.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnodex.star.R;

public final class ItemCategoryMineBinding implements ViewBinding {
    public final RelativeLayout root;

    public final RelativeLayout container;

    public final TextView nameText;

    public ItemCategoryMineBinding(RelativeLayout root, RelativeLayout container,
                                   TextView nameText) {
        this.root = root;
        this.container = container;
        this.nameText = nameText;
    }

    public static ItemCategoryMineBinding inflate(LayoutInflater inflater,
                                                  ViewGroup parent) {
        View rootView = inflater.inflate(R.layout.item_category_mine, parent, false);
        // The inflated view itself serves as both root and container, so those two fields always
        // point at the same RelativeLayout.
        RelativeLayout container = (RelativeLayout) rootView;
        int id = R.id.iv_explore_name;
        TextView nameText = (TextView) ViewBindings.findChildViewById(rootView, id);
        // If the name view is not found, a NullPointerException naming its resource is thrown.
        if (nameText == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new ItemCategoryMineBinding(container, container, nameText);
    }

    @Override
    public final View getRoot() {
        return this.root;
    }

  public static ItemCategoryMineBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    ItemCategoryMineBinding binding = inflate(inflater, parent);
    // The view is added only after the lookup succeeds, so a failed lookup adds nothing to parent;
    // parent must be non-null when this flag is true.
    if (attachToParent) {
      parent.addView(binding.getRoot());
    }
    return binding;
  }
}
