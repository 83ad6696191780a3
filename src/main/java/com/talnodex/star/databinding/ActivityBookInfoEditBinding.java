/*
 * Stores ten views passed to its constructor in final fields and returns the LinearLayout root
 * from getRoot. It performs no lookups of its own.
 */
package com.talnodex.star.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;

import app.book.ui.EditTextView;

import cover.CoverImageView;

import widget.EditFieldView;

public final class ActivityBookInfoEditBinding implements ViewBinding {
    public final LinearLayout editRoot;
    public final EditTextView tagsField;
    public final AppCompatSpinner categorySpinner;
    public final CoverImageView headerPanel;
    public final EditTextView ratingField;
    public final EditFieldView authorField;
    public final EditFieldView titleField;
    public final EditFieldView publisherField;
    public final EditFieldView isbnField;
    public final EditTextView notesField;

    /**
     * Arguments are stored by position under different names. The four EditFieldView arguments go,
     * in order, to titleField, authorField, publisherField and isbnField, and the three
     * EditTextView arguments go to tagsField, notesField and ratingField. Reordering same-typed
     * arguments still compiles but stores the views under the wrong fields.
     */
    public ActivityBookInfoEditBinding(LinearLayout editRoot, CoverImageView peerCard,
                                       AppCompatSpinner categorySpinner, EditFieldView errorInnerLayout, EditFieldView errorInner3, EditFieldView bodyStateInnerLayout,
                                       EditFieldView loadingInner, EditTextView compactRadioGroup, EditTextView todoChip,
                                       EditTextView titleText) {
        this.editRoot = editRoot;
        this.headerPanel = peerCard;
        this.categorySpinner = categorySpinner;
        this.titleField = errorInnerLayout;
        this.authorField = errorInner3;
        this.publisherField = bodyStateInnerLayout;
        this.isbnField = loadingInner;
        this.tagsField = compactRadioGroup;
        this.notesField = todoChip;
        this.ratingField = titleText;
    }

    @Override
    public final View getRoot() {
        return this.editRoot;
    }
}
