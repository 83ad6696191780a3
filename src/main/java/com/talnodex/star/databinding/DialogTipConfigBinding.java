package com.talnodex.star.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import views.ConfigItemView;

/**
 * Ten LinearLayout rows and ten TextViews are numbered 1 to 10, next to three ConfigItemView
 * entries and one RadioGroup. The root is a NestedScrollView.
 */
public final class DialogTipConfigBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final ConfigItemView configItem1;

  @NonNull
  public final ConfigItemView configItem2;

  @NonNull
  public final ConfigItemView configItem3;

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

  @NonNull
  public final RadioGroup radioGroup;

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
   * Takes twenty-five parameters, many of the same type, assigned purely by position. A shifted
   * argument among configItem, optionRow or optionText still compiles and binds the wrong view.
   * The RadioGroup sits between optionRow10 and optionText1.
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
}
