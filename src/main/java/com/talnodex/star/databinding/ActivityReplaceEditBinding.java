package com.talnodex.star.databinding;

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
     * key1Button to key7Button share one type, as do the three CheckBoxView fields. Only argument
     * position binds each to its view, so a call with two neighbours swapped still compiles.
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

}
