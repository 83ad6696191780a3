/*
 * Gives typed access to the eleven child views of the activity_replace_edit layout under a
 * LinearLayout root: three CheckBoxView fields, seven EditFieldView keys and a help ImageView.
 * Both inflate overloads funnel into bind. bind resolves every child by resource id in a fixed
 * sequence, then either builds the binding or throws a NullPointerException naming the first id it
 * did not find. The views are held in final fields, so the binding does not follow later changes
 * to the hierarchy.
 */
package com.talnodex.star.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBindings;
import com.talnodex.star.R;
import androidx.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import widget.EditFieldView;
import widget.CheckBoxView;

public final class ActivityReplaceEditBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * The seven EditFieldView fields key1Button to key7Button are filled from R.id.key1_button to
     * R.id.key7_button in matching order.
     */
    @NonNull
    public final EditFieldView key1Button;

    @NonNull
    public final EditFieldView key2Button;

    @NonNull
    public final EditFieldView key3Button;

    @NonNull
    public final EditFieldView key4Button;

    @NonNull
    public final EditFieldView key5Button;

    @NonNull
    public final EditFieldView key6Button;

    @NonNull
    public final EditFieldView key7Button;

    @NonNull
    public final CheckBoxView nameField;

    @NonNull
    public final CheckBoxView patternField;

    @NonNull
    public final CheckBoxView replacementField;

    @NonNull
    public final ImageView helpImage;

    /**
     * Ten of the twelve parameters share two types, so the compiler cannot catch swapped
     * arguments. bind must pass nameField, patternField, replacementField and key1Button to
     * key7Button in exactly this order.
     */
    public ActivityReplaceEditBinding(@NonNull LinearLayout rootView,
            @NonNull CheckBoxView nameField, @NonNull CheckBoxView patternField,
            @NonNull CheckBoxView replacementField,
            @NonNull EditFieldView key1Button, @NonNull EditFieldView key2Button,
            @NonNull EditFieldView key3Button, @NonNull EditFieldView key4Button,
            @NonNull EditFieldView key5Button, @NonNull EditFieldView key6Button,
            @NonNull EditFieldView key7Button, @NonNull ImageView helpImage) {
        this.rootView = rootView;
        this.nameField = nameField;
        this.patternField = patternField;
        this.replacementField = replacementField;
        this.key1Button = key1Button;
        this.key2Button = key2Button;
        this.key3Button = key3Button;
        this.key4Button = key4Button;
        this.key5Button = key5Button;
        this.key6Button = key6Button;
        this.key7Button = key7Button;
        this.helpImage = helpImage;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }


  @NonNull
  public static ActivityReplaceEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates detached first, since attaching during inflation would make inflate return the
    // parent instead of the layout root. A true attachToParent then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_replace_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReplaceEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReplaceEditBinding bind(@NonNull View rootView) {
    int id;
    // Eleven lookups run in constructor order. If key4_button is missing, the name, pattern,
    // replacement and key1 to key3 lookups succeed, id is left at R.id.key4_button, and control
    // jumps past the return to the throw.
    missingId: {
      id = R.id.name_field;
      CheckBoxView nameField = ViewBindings.findChildViewById(rootView, id);
      if (nameField == null) {
        break missingId;
      }
      id = R.id.pattern_field;
      CheckBoxView patternField = ViewBindings.findChildViewById(rootView, id);
      if (patternField == null) {
        break missingId;
      }
      id = R.id.replacement_field;
      CheckBoxView replacementField = ViewBindings.findChildViewById(rootView, id);
      if (replacementField == null) {
        break missingId;
      }
      id = R.id.key1_button;
      EditFieldView key1Button = ViewBindings.findChildViewById(rootView, id);
      if (key1Button == null) {
        break missingId;
      }
      id = R.id.key2_button;
      EditFieldView key2Button = ViewBindings.findChildViewById(rootView, id);
      if (key2Button == null) {
        break missingId;
      }
      id = R.id.key3_button;
      EditFieldView key3Button = ViewBindings.findChildViewById(rootView, id);
      if (key3Button == null) {
        break missingId;
      }
      id = R.id.key4_button;
      EditFieldView key4Button = ViewBindings.findChildViewById(rootView, id);
      if (key4Button == null) {
        break missingId;
      }
      id = R.id.key5_button;
      EditFieldView key5Button = ViewBindings.findChildViewById(rootView, id);
      if (key5Button == null) {
        break missingId;
      }
      id = R.id.key6_button;
      EditFieldView key6Button = ViewBindings.findChildViewById(rootView, id);
      if (key6Button == null) {
        break missingId;
      }
      id = R.id.key7_button;
      EditFieldView key7Button = ViewBindings.findChildViewById(rootView, id);
      if (key7Button == null) {
        break missingId;
      }
      id = R.id.help_image;
      ImageView helpImage = ViewBindings.findChildViewById(rootView, id);
      if (helpImage == null) {
        break missingId;
      }
      // Reaching this line means all eleven lookups returned non-null views; the cast still
      // requires the root to be a LinearLayout.
      return new ActivityReplaceEditBinding((LinearLayout) rootView, nameField, patternField, replacementField, key1Button, key2Button, key3Button, key4Button, key5Button, key6Button, key7Button, helpImage);
    }
    // getResourceName converts the stored id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
