/*
 * Groups twenty-two views under one object: the constructor receives them and stores each in a
 * final field, and getRoot returns the ConstraintLayout passed first. No lookup or inflation
 * happens in this class, so whatever creates the binding must already hold every view and pass
 * them in the constructor's order.
 */
package com.talnodex.star.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import toolbar.LyricPanelView;

import widget.ControlButton;
import cover.CoverImageView;

import control.PlaylistPanelView;
import widget.ProgressBarView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ActivityAudioPlayBinding implements ViewBinding {
    public final ConstraintLayout audioRoot;

    public final ControlButton ibSkipNext;
    public final ControlButton ibSkipPrevious;

    public final ControlButton ivChapter;
    public final ControlButton ivTimer;
    public final CoverImageView ivCover;
    public final ImageView ivBg;
    public final ImageView ivFastRewind;
    public final ImageView ivFastForward;
    public final LinearLayout linearBanner;
    public final LyricPanelView titleBar;
    public final PlaylistPanelView playerProgress;
    public final ProgressBarView ivProgressBar;
    public final TextView timeText;
    public final TextView tvAllTime;
    public final TextView tvSpeechSpeed;
    public final TextView progressText;
    public final TextView tvSourceName;
    public final TextView tvTimer;
    public final TextView tvSubTitle;
    public final FloatingActionButton fabPlayStop;
    public final View vwBg;

    /**
     * Arguments are stored by position, and the parameter names do not match the fields they fill:
     * backButton goes to ibSkipNext, nextButton to ivBg, and lyricText to timeText. Four
     * ControlButton, three ImageView and seven TextView parameters share types, so swapping two
     * arguments of the same type still compiles but stores the views under the wrong fields.
     */
    public ActivityAudioPlayBinding(ConstraintLayout audioRoot, FloatingActionButton playFab,
            ControlButton backButton, ControlButton seekSection, ImageView nextButton,
            ControlButton artImage, CoverImageView iconImage, ImageView prevButton,
            ImageView albumText, ProgressBarView artistText, ControlButton shareButton,
            LinearLayout controlBar, PlaylistPanelView titleText, LyricPanelView prevIcon,
            TextView lyricText, TextView elapsedText, TextView durationText, TextView speedText,
            TextView maxText, TextView titlePanel, TextView listPanel,
            View infoWrap) {
        // Every final field is assigned exactly once, as Java requires, so adding a field also
        // means adding a parameter and an assignment here.
        this.audioRoot = audioRoot;
        this.fabPlayStop = playFab;
        this.ibSkipNext = backButton;
        this.ibSkipPrevious = seekSection;
        this.ivBg = nextButton;
        this.ivChapter = artImage;
        this.ivCover = iconImage;
        this.ivFastForward = prevButton;
        this.ivFastRewind = albumText;
        this.ivProgressBar = artistText;
        this.ivTimer = shareButton;
        this.linearBanner = controlBar;
        this.playerProgress = titleText;
        this.titleBar = prevIcon;
        this.timeText = lyricText;
        this.tvAllTime = elapsedText;
        this.progressText = durationText;
        this.tvSourceName = speedText;
        this.tvSpeechSpeed = maxText;
        this.tvSubTitle = titlePanel;
        this.tvTimer = listPanel;
        this.vwBg = infoWrap;
    }

    @Override
    public final View getRoot() {
        return this.audioRoot;
    }
}
