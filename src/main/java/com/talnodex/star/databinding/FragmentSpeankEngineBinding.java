/*
 * Binds a RelativeLayout root to the single RecyclerView2 found under content_binding. bind
 * performs that one lookup and builds the instance, and getRoot returns the root.
 */
package com.talnodex.star.databinding;

import androidx.viewbinding.ViewBindings;
import com.talnodex.star.R;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import recycler.RecyclerView2;

public final class FragmentSpeankEngineBinding implements ViewBinding {
    public final RelativeLayout rootView;

    public final RecyclerView2 contentBinding;

    public FragmentSpeankEngineBinding(RelativeLayout rootView,
            RecyclerView2 contentBinding) {
        this.rootView = rootView;
        this.contentBinding = contentBinding;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

  /**
   * Throws NullPointerException naming content_binding when that child is absent, and
   * ClassCastException when the root is not a RelativeLayout.
   */
  public static FragmentSpeankEngineBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.content_binding;
      RecyclerView2 contentBinding = ViewBindings.findChildViewById(rootView, id);
      if (contentBinding == null) {
        break missingId;
      }

      return new FragmentSpeankEngineBinding((RelativeLayout) rootView, contentBinding);
    }
    // The message reads, for example, Missing required view with ID:
    // com.talnodex.star:id/content_binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
