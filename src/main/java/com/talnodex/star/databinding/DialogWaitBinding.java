/*
 * Binds the dialog_wait layout: a LinearLayout root with one TextView for a message. inflate
 * creates the layout and hands its root to bind, which looks up tv_msg and either returns an
 * instance or throws naming the missing id.
 */
package com.talnodex.star.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBindings;
import com.talnodex.star.R;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DialogWaitBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvMsg;

  public DialogWaitBinding(@NonNull LinearLayout rootView, @NonNull TextView messageText) {
    this.rootView = rootView;
    this.tvMsg = messageText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  public static DialogWaitBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogWaitBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only provides LayoutParams; attaching is done by hand so bind gets the
    // layout root. Passing attachToParent true with no parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_wait, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogWaitBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.tv_msg;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      // Reached only when tv_msg was found; the cast requires the root to be a LinearLayout.
      return new DialogWaitBinding((LinearLayout) rootView, messageText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
