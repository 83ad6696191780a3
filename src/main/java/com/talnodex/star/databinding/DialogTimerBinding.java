/*
 * Binds a ConstraintLayout root to its list, confirm text and divider. bind finds the three
 * children by id in order and returns a populated instance, or throws naming the first id it could
 * not find. There is no inflate method, so the root must already be inflated elsewhere.
 */
package com.talnodex.star.databinding;

import androidx.viewbinding.ViewBindings;
import com.talnodex.star.R;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class DialogTimerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView timerList;

  @NonNull
  public final TextView confirmButton;

  /**
   * The TextView argument named timerText is stored as confirmButton; the parameter order is
   * RecyclerView, TextView, View.
   */
  public DialogTimerBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextView timerText, @NonNull View divider) {
    this.rootView = rootView;
    this.divider = divider;
    this.timerList = recyclerView;
    this.confirmButton = timerText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  public static DialogTimerBinding bind(View rootView) {
    int id;
    // id keeps the last id searched, so after a break it identifies the missing view. A missing
    // divider alone is reported as divider even though the list and text were found.
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.timer_text;
      TextView timerText = ViewBindings.findChildViewById(rootView, id);
      if (timerText == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      return new DialogTimerBinding((ConstraintLayout) rootView, recyclerView, timerText, divider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
