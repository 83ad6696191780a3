/*
 * Builds a toast layout: inflate creates the view tree without a parent and immediately checks for
 * the card and text children. It returns a binding, or throws with the name of the first child it
 * could not find.
 */
package com.talnodex.star.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnodex.star.R;

public final class ViewToastBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final CardView cvToast;

  public final TextView tvText;

  public ViewToastBinding(LinearLayout rootView, CardView cvToast, TextView tvText) {
    this.rootView = rootView;
    this.cvToast = cvToast;
    this.tvText = tvText;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ViewToastBinding inflate(LayoutInflater inflater) {
    // With a null parent, the XML root's layout attributes are not applied and the view stays
    // detached, leaving placement to whoever shows it.
    View rootView = inflater.inflate(R.layout.view_toast, null, false);
    int id;
    // id tracks the lookup in progress; if cv_toast exists but tv_text does not, the error names
    // tv_text.
    missingId: {
      id = R.id.cv_toast;
      CardView cvToast = ViewBindings.findChildViewById(rootView, id);
      if (cvToast == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // The cast succeeds only when view_toast's root element is a LinearLayout.
      return new ViewToastBinding((LinearLayout) rootView, cvToast, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
