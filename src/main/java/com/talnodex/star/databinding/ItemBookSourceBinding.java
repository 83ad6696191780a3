/*
 * Binds a ConstraintLayout row holding a CheckBoxView, a name TextView, two AppCompatImageViews, a
 * ColorPickerPanel, a ProgressBarView and a RuleView. The three-argument inflate creates
 * item_book_source unattached, optionally adds it to the parent and hands the row to bind, and the
 * one-argument inflate delegates with no parent. bind looks up seven required children in order
 * and passes them to the constructor.
 */
package com.talnodex.star.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBindings;
import com.talnodex.star.R;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import image.ColorPickerPanel;

import widget.CheckBoxView;
import widget.ProgressBarView;
import widget.RuleView;

public final class ItemBookSourceBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final CheckBoxView sourceBinding;

    public final TextView nameText;

    public final AppCompatImageView deleteIcon;

    public final ColorPickerPanel colorPicker;

    public final AppCompatImageView enableIcon;

    public final ProgressBarView statusBinding;

    public final RuleView groupBinding;

    /**
     * deleteIcon and enableIcon share a type, so their order in this signature decides which image
     * each field receives.
     */
    public ItemBookSourceBinding(ConstraintLayout rootView,
            CheckBoxView sourceBinding, TextView nameText,
            AppCompatImageView deleteIcon, ColorPickerPanel colorPicker,
            AppCompatImageView enableIcon, ProgressBarView statusBinding,
            RuleView groupBinding) {
        this.rootView = rootView;
        this.sourceBinding = sourceBinding;
        this.nameText = nameText;
        this.deleteIcon = deleteIcon;
        this.colorPicker = colorPicker;
        this.enableIcon = enableIcon;
        this.statusBinding = statusBinding;
        this.groupBinding = groupBinding;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

  public static ItemBookSourceBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing false and adding the view afterwards keeps root as the inflated row; inflating
    // attached would return the parent, which bind would then treat as the row.
    View root = inflater.inflate(R.layout.item_book_source, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With no parent, no container supplies layout params and nothing is attached, so the caller
   * adds the returned root itself.
   */
  public static ItemBookSourceBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Lookup order is source_binding, name_text, delete_icon, color_picker, enable_icon,
   * status_binding, group_binding; the first absent one ends the search.
   */
  public static ItemBookSourceBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.source_binding;
      CheckBoxView sourceBinding = ViewBindings.findChildViewById(rootView, id);
      if (sourceBinding == null) {
        break missingId;
      }
      id = R.id.name_text;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }
      id = R.id.delete_icon;
      AppCompatImageView deleteIcon = ViewBindings.findChildViewById(rootView, id);
      if (deleteIcon == null) {
        break missingId;
      }
      id = R.id.color_picker;
      ColorPickerPanel colorPicker = ViewBindings.findChildViewById(rootView, id);
      if (colorPicker == null) {
        break missingId;
      }
      id = R.id.enable_icon;
      AppCompatImageView enableIcon = ViewBindings.findChildViewById(rootView, id);
      if (enableIcon == null) {
        break missingId;
      }
      id = R.id.status_binding;
      ProgressBarView statusBinding = ViewBindings.findChildViewById(rootView, id);
      if (statusBinding == null) {
        break missingId;
      }
      id = R.id.group_binding;
      RuleView groupBinding = ViewBindings.findChildViewById(rootView, id);
      if (groupBinding == null) {
        break missingId;
      }
      // The root is cast rather than looked up, so a root of another type throws
      // ClassCastException after all seven children are found.
      return new ItemBookSourceBinding((ConstraintLayout) rootView, sourceBinding, nameText, deleteIcon, colorPicker, enableIcon, statusBinding, groupBinding);
    }
    // e.g. com.talnodex.star:id/color_picker when the picker is absent, since id was last set
    // before that failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
