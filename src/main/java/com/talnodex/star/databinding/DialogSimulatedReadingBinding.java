/*
 * Groups three EditText views and a SwitchCompat under a LinearLayout root into public final
 * fields set once in the constructor; getRoot returns the root. With no bind or inflate declared,
 * the caller supplies every view.
 */
package com.talnodex.star.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

public final class DialogSimulatedReadingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText editTextFirst;

  @NonNull
  public final EditText editTextSecond;

  @NonNull
  public final SwitchCompat switchEnable;

  @NonNull
  public final EditText editTextThird;

  /**
   * The switch sits between the second and third EditText, and the three EditText arguments can be
   * swapped without a compile error.
   */
  public DialogSimulatedReadingBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editTextFirst, @NonNull EditText editTextSecond,
      @NonNull SwitchCompat switchEnable, @NonNull EditText editTextThird) {
    this.rootView = rootView;
    this.editTextFirst = editTextFirst;
    this.editTextSecond = editTextSecond;
    this.switchEnable = switchEnable;
    this.editTextThird = editTextThird;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
