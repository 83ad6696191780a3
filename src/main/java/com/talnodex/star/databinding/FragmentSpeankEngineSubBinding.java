/*
 * Binds a RelativeLayout root to one RecyclerView2 found under recycler_view and exposes it as the
 * recyclerView field. bind does the lookup and throws when the child is missing, and getRoot
 * returns the root.
 */
package com.talnodex.star.databinding;

import androidx.viewbinding.ViewBindings;
import com.talnodex.star.R;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import recycler.RecyclerView2;

public final class FragmentSpeankEngineSubBinding implements ViewBinding {
    public final RelativeLayout rootView;

    public final RecyclerView2 recyclerView;

    /**
     * contentBinding is stored as recyclerView; direct construction skips the null check that bind
     * performs.
     */
    public FragmentSpeankEngineSubBinding(RelativeLayout rootView,
            RecyclerView2 contentBinding) {
        this.rootView = rootView;
        this.recyclerView = contentBinding;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

  public static FragmentSpeankEngineSubBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.recycler_view;
      RecyclerView2 contentBinding = ViewBindings.findChildViewById(rootView, id);
      if (contentBinding == null) {
        break missingId;
      }

      return new FragmentSpeankEngineSubBinding((RelativeLayout) rootView, contentBinding);
    }
    // When recycler_view is absent the message reads Missing required view with ID:
    // com.talnodex.star:id/recycler_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
