/*
 * Holds the 24 child views of the dialog_tip_config layout under a NestedScrollView root: three
 * ConfigItemView entries, ten LinearLayout rows, a RadioGroup and ten TextViews. inflate builds
 * the layout and passes its root to bind, which looks up all 24 children by id and returns an
 * instance only when every one exists. The constructor takes the views by position, so the
 * argument order in bind must match the constructor's parameter order exactly. Swapping two
 * same-typed arguments, such as optionRow3 and optionRow4, compiles but binds the wrong view.
 */
package com.talnodex.star.databinding;

import com.talnodex.star.R;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import views.ConfigItemView;

public final class DialogTipConfigBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  /**
   * The three ConfigItemView fields come from config_item1 to config_item3, and the number in each
   * field matches the id suffix.
   */
  @NonNull
  public final ConfigItemView configItem1;

  @NonNull
  public final ConfigItemView configItem2;

  @NonNull
  public final ConfigItemView configItem3;

  /**
   * optionRow1 to optionRow10 are each bound from the option_row id with the same number.
   */
  @NonNull
  public final LinearLayout optionRow1;

  @NonNull
  public final LinearLayout optionRow2;

  @NonNull
  public final LinearLayout optionRow3;

  @NonNull
  public final LinearLayout optionRow4;

  @NonNull
  public final LinearLayout optionRow5;

  @NonNull
  public final LinearLayout optionRow6;

  @NonNull
  public final LinearLayout optionRow7;

  @NonNull
  public final LinearLayout optionRow8;

  @NonNull
  public final LinearLayout optionRow9;

  @NonNull
  public final LinearLayout optionRow10;

  /**
   * The single RadioGroup from radio_group is looked up after all ten rows and before the option
   * texts.
   */
  @NonNull
  public final RadioGroup radioGroup;

  /**
   * optionText1 to optionText10 come from option_text1 to option_text10 and are the last lookups
   * in bind.
   */
  @NonNull
  public final TextView optionText1;

  @NonNull
  public final TextView optionText2;

  @NonNull
  public final TextView optionText3;

  @NonNull
  public final TextView optionText4;

  @NonNull
  public final TextView optionText5;

  @NonNull
  public final TextView optionText6;

  @NonNull
  public final TextView optionText7;

  @NonNull
  public final TextView optionText8;

  @NonNull
  public final TextView optionText9;

  @NonNull
  public final TextView optionText10;

  /**
   * Stores each argument unchanged in the field of the same name. Nothing is validated here, so
   * the non-null guarantee rests on bind or on the caller.
   */
  public DialogTipConfigBinding(@NonNull NestedScrollView rootView,
      @NonNull ConfigItemView configItem1, @NonNull ConfigItemView configItem2,
      @NonNull ConfigItemView configItem3, @NonNull LinearLayout optionRow1,
      @NonNull LinearLayout optionRow2, @NonNull LinearLayout optionRow3,
      @NonNull LinearLayout optionRow4, @NonNull LinearLayout optionRow5,
      @NonNull LinearLayout optionRow6, @NonNull LinearLayout optionRow7,
      @NonNull LinearLayout optionRow8, @NonNull LinearLayout optionRow9,
      @NonNull LinearLayout optionRow10, @NonNull RadioGroup radioGroup,
      @NonNull TextView optionText1, @NonNull TextView optionText2,
      @NonNull TextView optionText3, @NonNull TextView optionText4,
      @NonNull TextView optionText5, @NonNull TextView optionText6,
      @NonNull TextView optionText7, @NonNull TextView optionText8,
      @NonNull TextView optionText9, @NonNull TextView optionText10) {
    this.rootView = rootView;
    this.configItem1 = configItem1;
    this.configItem2 = configItem2;
    this.configItem3 = configItem3;
    this.optionRow1 = optionRow1;
    this.optionRow2 = optionRow2;
    this.optionRow3 = optionRow3;
    this.optionRow4 = optionRow4;
    this.optionRow5 = optionRow5;
    this.optionRow6 = optionRow6;
    this.optionRow7 = optionRow7;
    this.optionRow8 = optionRow8;
    this.optionRow9 = optionRow9;
    this.optionRow10 = optionRow10;
    this.radioGroup = radioGroup;
    this.optionText1 = optionText1;
    this.optionText2 = optionText2;
    this.optionText3 = optionText3;
    this.optionText4 = optionText4;
    this.optionText5 = optionText5;
    this.optionText6 = optionText6;
    this.optionText7 = optionText7;
    this.optionText8 = optionText8;
    this.optionText9 = optionText9;
    this.optionText10 = optionText10;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTipConfigBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is created without container LayoutParams and left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTipConfigBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given: the parent only supplies LayoutParams,
    // and attaching happens below so bind receives the layout root itself. A true attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_tip_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTipConfigBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order: config items, rows, radio group, texts. Each assigns id first,
    // so after a break id holds the first absent view. If option_row2 and option_text5 are both
    // missing, option_row2 is reported because it is checked earlier.
    missingId: {
      id = R.id.config_item1;
      ConfigItemView configItem1 = ViewBindings.findChildViewById(rootView, id);
      if (configItem1 == null) {
        break missingId;
      }

      id = R.id.config_item2;
      ConfigItemView configItem2 = ViewBindings.findChildViewById(rootView, id);
      if (configItem2 == null) {
        break missingId;
      }

      id = R.id.config_item3;
      ConfigItemView configItem3 = ViewBindings.findChildViewById(rootView, id);
      if (configItem3 == null) {
        break missingId;
      }

      // The ten row lookups differ only in id and variable. Adding a row needs an id, a field, a
      // constructor parameter and a matching position in the final constructor call.
      id = R.id.option_row1;
      LinearLayout optionRow1 = ViewBindings.findChildViewById(rootView, id);
      if (optionRow1 == null) {
        break missingId;
      }

      id = R.id.option_row2;
      LinearLayout optionRow2 = ViewBindings.findChildViewById(rootView, id);
      if (optionRow2 == null) {
        break missingId;
      }

      id = R.id.option_row3;
      LinearLayout optionRow3 = ViewBindings.findChildViewById(rootView, id);
      if (optionRow3 == null) {
        break missingId;
      }

      id = R.id.option_row4;
      LinearLayout optionRow4 = ViewBindings.findChildViewById(rootView, id);
      if (optionRow4 == null) {
        break missingId;
      }

      id = R.id.option_row5;
      LinearLayout optionRow5 = ViewBindings.findChildViewById(rootView, id);
      if (optionRow5 == null) {
        break missingId;
      }

      id = R.id.option_row6;
      LinearLayout optionRow6 = ViewBindings.findChildViewById(rootView, id);
      if (optionRow6 == null) {
        break missingId;
      }

      id = R.id.option_row7;
      LinearLayout optionRow7 = ViewBindings.findChildViewById(rootView, id);
      if (optionRow7 == null) {
        break missingId;
      }

      id = R.id.option_row8;
      LinearLayout optionRow8 = ViewBindings.findChildViewById(rootView, id);
      if (optionRow8 == null) {
        break missingId;
      }

      id = R.id.option_row9;
      LinearLayout optionRow9 = ViewBindings.findChildViewById(rootView, id);
      if (optionRow9 == null) {
        break missingId;
      }

      id = R.id.option_row10;
      LinearLayout optionRow10 = ViewBindings.findChildViewById(rootView, id);
      if (optionRow10 == null) {
        break missingId;
      }

      id = R.id.radio_group;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      // Text lookups follow the radio group, so a missing option_text1 is reported only if all 14
      // earlier views were found.
      id = R.id.option_text1;
      TextView optionText1 = ViewBindings.findChildViewById(rootView, id);
      if (optionText1 == null) {
        break missingId;
      }

      id = R.id.option_text2;
      TextView optionText2 = ViewBindings.findChildViewById(rootView, id);
      if (optionText2 == null) {
        break missingId;
      }

      id = R.id.option_text3;
      TextView optionText3 = ViewBindings.findChildViewById(rootView, id);
      if (optionText3 == null) {
        break missingId;
      }

      id = R.id.option_text4;
      TextView optionText4 = ViewBindings.findChildViewById(rootView, id);
      if (optionText4 == null) {
        break missingId;
      }

      id = R.id.option_text5;
      TextView optionText5 = ViewBindings.findChildViewById(rootView, id);
      if (optionText5 == null) {
        break missingId;
      }

      id = R.id.option_text6;
      TextView optionText6 = ViewBindings.findChildViewById(rootView, id);
      if (optionText6 == null) {
        break missingId;
      }

      id = R.id.option_text7;
      TextView optionText7 = ViewBindings.findChildViewById(rootView, id);
      if (optionText7 == null) {
        break missingId;
      }

      id = R.id.option_text8;
      TextView optionText8 = ViewBindings.findChildViewById(rootView, id);
      if (optionText8 == null) {
        break missingId;
      }

      id = R.id.option_text9;
      TextView optionText9 = ViewBindings.findChildViewById(rootView, id);
      if (optionText9 == null) {
        break missingId;
      }

      id = R.id.option_text10;
      TextView optionText10 = ViewBindings.findChildViewById(rootView, id);
      if (optionText10 == null) {
        break missingId;
      }

      // Reached only when all 24 lookups succeed; the cast requires the layout root to be a
      // NestedScrollView.
      return new DialogTipConfigBinding((NestedScrollView) rootView, configItem1, configItem2, configItem3, optionRow1, optionRow2, optionRow3, optionRow4, optionRow5, optionRow6, optionRow7, optionRow8, optionRow9, optionRow10, radioGroup, optionText1, optionText2, optionText3, optionText4, optionText5, optionText6, optionText7, optionText8, optionText9, optionText10);
    }
    // getResourceName turns the stored numeric id into its full resource name, so the message
    // identifies the missing view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
