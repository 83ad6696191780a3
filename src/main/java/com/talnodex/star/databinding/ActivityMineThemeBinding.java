/*
 * Binds a TextView, an ImageView and a RecyclerView from the activity_mine_theme layout under a
 * LinearLayout root. inflate hands the inflated tree to bind, which resolves all three by id or
 * throws for the first one missing.
 */
package com.talnodex.star.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBindings;
import com.talnodex.star.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ActivityMineThemeBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Filled from the R.id.img_empty lookup, passed through the constructor's previewImage
     * parameter.
     */
    @NonNull
    public final ImageView imgEmpty;

    /**
     * Filled from the R.id.rv_theme lookup via the themeRecycler parameter.
     */
    @NonNull
    public final RecyclerView rvTheme;

    @NonNull
    public final TextView titleText;

    public ActivityMineThemeBinding(@NonNull LinearLayout rootView,
            @NonNull TextView titleText, @NonNull ImageView previewImage,
            @NonNull RecyclerView themeRecycler) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.imgEmpty = previewImage;
        this.rvTheme = themeRecycler;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

  public static ActivityMineThemeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityMineThemeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only provides LayoutParams during inflation; when attachToParent is true
    // it must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_mine_theme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityMineThemeBinding bind(View rootView) {
    int id;
    // Lookups run title_text, img_empty, rv_theme, the same order as the constructor's parameters.
    // The first null exits to the throw with id still set.
    missingId: {
      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.img_empty;
      ImageView previewImage = ViewBindings.findChildViewById(rootView, id);
      if (previewImage == null) {
        break missingId;
      }

      id = R.id.rv_theme;
      RecyclerView themeRecycler = ViewBindings.findChildViewById(rootView, id);
      if (themeRecycler == null) {
        break missingId;
      }

      // Casts the root to LinearLayout.
      return new ActivityMineThemeBinding((LinearLayout) rootView, titleText, previewImage, themeRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
