package com.talnodex.star.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import widget.CheckBoxView;

import com.google.android.material.tabs.TabLayout;

/**
 * Fields are final and assigned once. getRoot hands back the LinearLayout given as rootView.
 */
public final class ActivityBookSourceEditBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final CheckBoxView groupField;

    @NonNull
    public final CheckBoxView nameField;

    @NonNull
    public final RecyclerView optionRecycler;

    @NonNull
    public final CheckBoxView urlField;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final AppCompatSpinner typeSpinner;

    /**
     * groupField, nameField and urlField are all CheckBoxView, so only position tells them apart.
     * Keep calls in group, name, url order, because a swapped call still builds.
     */
    public ActivityBookSourceEditBinding(@NonNull LinearLayout rootView,
            @NonNull CheckBoxView groupField, @NonNull CheckBoxView nameField,
            @NonNull CheckBoxView urlField, @NonNull RecyclerView optionRecycler,
            @NonNull AppCompatSpinner typeSpinner, @NonNull TabLayout tabLayout) {
        this.rootView = rootView;
        this.groupField = groupField;
        this.nameField = nameField;
        this.urlField = urlField;
        this.optionRecycler = optionRecycler;
        this.typeSpinner = typeSpinner;
        this.tabLayout = tabLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
