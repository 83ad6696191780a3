/*
 * Gives typed access to the six child views of the activity_book_source_edit layout under a
 * LinearLayout root: three CheckBoxView fields, a RecyclerView, an AppCompatSpinner and a
 * TabLayout. Inflation goes through the three-argument inflate, which delegates to bind. bind
 * resolves the children by id in a fixed order and never builds a partial binding: either every
 * view is found or it throws.
 */
package com.talnodex.star.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBindings;
import com.talnodex.star.R;
import androidx.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import widget.CheckBoxView;

import com.google.android.material.tabs.TabLayout;

public final class ActivityBookSourceEditBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * The three CheckBoxView fields share one class, so the compiler cannot catch a swap between
     * groupField, nameField and urlField in the constructor. bind passes them in the order group,
     * name, url.
     */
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


  @NonNull
  public static ActivityBookSourceEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed so the root's layout_ attributes can become LayoutParams, but
    // attachment waits until after inflation. addView on a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_book_source_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBookSourceEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookSourceEditBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run group_field, name_field, url_field, option_recycler, type_spinner, tab_layout.
    // If url_field is absent, the first two succeed, id is left at R.id.url_field and control
    // jumps to the throw.
    missingId: {
      id = R.id.group_field;
      CheckBoxView groupField = ViewBindings.findChildViewById(rootView, id);
      if (groupField == null) {
        break missingId;
      }
      id = R.id.name_field;
      CheckBoxView nameField = ViewBindings.findChildViewById(rootView, id);
      if (nameField == null) {
        break missingId;
      }
      id = R.id.url_field;
      CheckBoxView urlField = ViewBindings.findChildViewById(rootView, id);
      if (urlField == null) {
        break missingId;
      }
      id = R.id.option_recycler;
      RecyclerView optionRecycler = ViewBindings.findChildViewById(rootView, id);
      if (optionRecycler == null) {
        break missingId;
      }
      id = R.id.type_spinner;
      AppCompatSpinner typeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (typeSpinner == null) {
        break missingId;
      }
      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }
      // The root is cast to LinearLayout, which the layout's top element must be.
      return new ActivityBookSourceEditBinding((LinearLayout) rootView, groupField, nameField, urlField, optionRecycler, typeSpinner, tabLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
