/*
 * Holds typed references to the views of one inflated layout, so callers reach them through fields
 * instead of repeated lookups. inflate builds the view tree from the activity_add_theme layout and
 * hands its root to bind. bind looks up each of sixteen child views by id and throws a
 * NullPointerException naming the first one it cannot find. Only when every lookup succeeds does
 * bind call the constructor, so a built binding has all sixteen child fields non-null, and getRoot
 * returns the ScrollView root.
 */
package com.talnodex.star.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBindings;
import com.talnodex.star.R;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import image.ColorPickerPanel;

public final class ActivityAddThemeBinding implements ViewBinding {
    public final TextView button1;
    public final AppCompatEditText input1;
    public final FrameLayout loader3;
    public final TextView output1;
    public final FrameLayout palette2;
    public final ColorPickerPanel picker3;
    public final TextView output2;
    public final TextView output3;
    public final FrameLayout previewScroller;
    public final TextView previewStrip;
    public final FrameLayout scrollRecycler;
    public final FrameLayout simulator5;
    public final TextView tag6;
    public final TextView text7;
    public final RecyclerView themeList;
    public final ScrollView themeScroller;
    public final TextView title8;

    /**
     * Arguments are stored by position, not by name: scrollRoot becomes themeScroller (the view
     * getRoot returns), and button and title become button1 and title8. The parameter order
     * differs from the field declaration order, and bind must pass its views in exactly this
     * order.
     */
    public ActivityAddThemeBinding(ScrollView scrollRoot, TextView button, RecyclerView themeList,
            TextView title, FrameLayout palette2,
            TextView output1, FrameLayout scrollRecycler, TextView output2, TextView tag6, FrameLayout previewScroller,
            TextView output3, TextView text7, TextView previewStrip, AppCompatEditText input1,
            FrameLayout simulator5, FrameLayout loader3, ColorPickerPanel picker3) {
        this.themeScroller = scrollRoot;
        this.button1 = button;
        this.themeList = themeList;
        this.title8 = title;
        this.palette2 = palette2;
        this.output1 = output1;
        this.scrollRecycler = scrollRecycler;
        this.output2 = output2;
        this.tag6 = tag6;
        this.previewScroller = previewScroller;
        this.output3 = output3;
        this.text7 = text7;
        this.previewStrip = previewStrip;
        this.input1 = input1;
        this.simulator5 = simulator5;
        this.loader3 = loader3;
        this.picker3 = picker3;
    }

    @Override
    public final View getRoot() {
        return this.themeScroller;
    }

  /**
   * Same as passing a null parent and false, so the root gets no layout params from a parent and
   * is not attached anywhere.
   */
  public static ActivityAddThemeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityAddThemeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given. The parent is still passed so
    // the inflater can build layout params for the root from it, while attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.activity_add_theme, parent, false);
    // With attachToParent true, the parent must be non-null, or addView is called on null and
    // throws.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child view throws only after the root has already
    // been added to the parent.
    return bind(root);
  }

  public static ActivityAddThemeBinding bind(View rootView) {
    // id is declared outside the labeled block so that after a break it still holds the id of the
    // lookup that failed, letting the error message name it.
    int id;
    // Each lookup either keeps its view and moves on or breaks out of this block. Reaching the
    // return inside means all sixteen were found, and falling out of the block means one is
    // missing.
    missingId: {
      // Lookups run in a fixed order and stop at the first miss. For example, if button1 is
      // present but theme_list is absent, id is left as R.id.theme_list and the later views are
      // never searched.
      id = R.id.button1;
      TextView button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.theme_list;
      RecyclerView themeList = ViewBindings.findChildViewById(rootView, id);
      if (themeList == null) {
        break missingId;
      }

      id = R.id.title8;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.palette2;
      FrameLayout palette2 = ViewBindings.findChildViewById(rootView, id);
      if (palette2 == null) {
        break missingId;
      }

      id = R.id.output1;
      TextView output1 = ViewBindings.findChildViewById(rootView, id);
      if (output1 == null) {
        break missingId;
      }

      id = R.id.scroll_recycler;
      FrameLayout scrollRecycler = ViewBindings.findChildViewById(rootView, id);
      if (scrollRecycler == null) {
        break missingId;
      }

      id = R.id.output2;
      TextView output2 = ViewBindings.findChildViewById(rootView, id);
      if (output2 == null) {
        break missingId;
      }

      id = R.id.tag6;
      TextView tag6 = ViewBindings.findChildViewById(rootView, id);
      if (tag6 == null) {
        break missingId;
      }

      id = R.id.preview_scroller;
      FrameLayout previewScroller = ViewBindings.findChildViewById(rootView, id);
      if (previewScroller == null) {
        break missingId;
      }

      id = R.id.output3;
      TextView output3 = ViewBindings.findChildViewById(rootView, id);
      if (output3 == null) {
        break missingId;
      }

      id = R.id.text7;
      TextView text7 = ViewBindings.findChildViewById(rootView, id);
      if (text7 == null) {
        break missingId;
      }

      id = R.id.preview_strip;
      TextView previewStrip = ViewBindings.findChildViewById(rootView, id);
      if (previewStrip == null) {
        break missingId;
      }

      id = R.id.input1;
      AppCompatEditText input1 = ViewBindings.findChildViewById(rootView, id);
      if (input1 == null) {
        break missingId;
      }

      id = R.id.simulator5;
      FrameLayout simulator5 = ViewBindings.findChildViewById(rootView, id);
      if (simulator5 == null) {
        break missingId;
      }

      id = R.id.loader3;
      FrameLayout loader3 = ViewBindings.findChildViewById(rootView, id);
      if (loader3 == null) {
        break missingId;
      }

      id = R.id.picker3;
      ColorPickerPanel picker3 = ViewBindings.findChildViewById(rootView, id);
      if (picker3 == null) {
        break missingId;
      }

      // rootView is cast to ScrollView without a check, so binding a root of any other type throws
      // ClassCastException.
      return new ActivityAddThemeBinding((ScrollView) rootView, button, themeList, title, palette2, output1, scrollRecycler, output2, tag6, previewScroller, output3, text7, previewStrip, input1, simulator5, loader3, picker3);
    }
    // getResourceName turns the numeric id into its resource name for the message. This call
    // itself throws if the id has no resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
