/*
 * Holds twenty-seven views in named final fields, filled by a constructor that takes them in one
 * fixed order. The class looks nothing up and inflates nothing itself; callers must pass views
 * that already exist. getRoot returns rootLayout, the first argument.
 */
package com.talnodex.star.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.book.ui.InfoPanelView;
import app.book.ui.TagPanelView;

import cover.CoverImageView;

import widget.ProgressBarView;

public final class ActivityBookInfoBinding implements ViewBinding {

    public final ConstraintLayout rootLayout;

    public final ConstraintLayout titleText;

    public final InfoPanelView spinner2;

    public final ConstraintLayout bottomDivider;
    public final ConstraintLayout headerLayout;
    public final View detailButton;

    public final CoverImageView authorText;

    public final ProgressBarView errorText;
    public final ProgressBarView imageRoot;
    public final ImageView starButton;

    public final ScrollView editCard;
    public final TextView titleInputLayout;

    public final TagPanelView formatIcon;

    public final TextView coverFrame;

    public final TextView frameLabel;
    public final TextView detailRoot;
    public final TextView progressContainer;

    public final TextView mainPanel;
    public final TextView button1;
    public final TextView button2;
    public final TextView isbnText;
    public final TextView formatText;
    public final TextView button3;
    public final View controlLocationPickBtn;

    public final TagPanelView bodyStateInnerRid;
    public final TagPanelView tagPanel;
    public final View tagWrap;

    /**
     * Parameter names match the fields they set, but the parameter order differs from the field
     * declaration order, so callers must follow this list rather than the fields. Eleven TextView,
     * four ConstraintLayout, three TagPanelView, three View and two ProgressBarView parameters
     * repeat a type. Passing two of one type in swapped positions still compiles, and each view
     * then lands in the other's field.
     */
    public ActivityBookInfoBinding(ConstraintLayout rootLayout, ConstraintLayout titleText,
            ConstraintLayout bottomDivider, ConstraintLayout headerLayout, View detailButton,
            CoverImageView authorText, ProgressBarView imageRoot,
            ImageView starButton, TextView progressContainer,
            ScrollView editCard, ProgressBarView errorText,
            TextView coverFrame,
            TagPanelView formatIcon, TagPanelView bodyStateInnerRid,
            TextView titleInputLayout, InfoPanelView spinner2,
            TextView detailRoot, TextView frameLabel,
            TextView mainPanel, TextView button1,
            View controlLocationPickBtn, TextView button2
            , TextView button3
            , TextView isbnText
            , TextView formatText
            , TagPanelView tagPanel,
            View tagWrap) {
        // rootLayout is the only ConstraintLayout that getRoot exposes; the other three are
        // reachable only through their own fields.
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.bottomDivider = bottomDivider;
        this.headerLayout = headerLayout;
        this.detailButton = detailButton;
        this.authorText = authorText;
        this.imageRoot = imageRoot;
        this.starButton = starButton;
        this.progressContainer = progressContainer;
        this.editCard = editCard;
        this.errorText = errorText;
        this.coverFrame = coverFrame;
        this.formatIcon = formatIcon;
        this.bodyStateInnerRid = bodyStateInnerRid;
        this.titleInputLayout = titleInputLayout;
        this.spinner2 = spinner2;
        this.detailRoot = detailRoot;
        this.frameLabel = frameLabel;
        this.mainPanel = mainPanel;
        this.button1 = button1;
        this.controlLocationPickBtn = controlLocationPickBtn;
        // button2, button3, isbnText and formatText come after controlLocationPickBtn in the
        // parameter list, even though the fields declare them before it.
        this.button2 = button2;
        this.button3 = button3;
        this.isbnText = isbnText;
        this.formatText = formatText;
        this.tagPanel = tagPanel;
        this.tagWrap = tagWrap;
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}
