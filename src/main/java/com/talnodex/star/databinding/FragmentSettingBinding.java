/*
 * Gives typed access to the views of a settings layout: a ConstraintLayout root, fourteen
 * TextViews, two ConstraintLayout groups, a RecyclerView, a LinearLayout, a CardView and a
 * LyricPanelView bar. bind walks twenty required child IDs in a fixed order and hands the results
 * to the constructor, whose parameter order must match the order bind passes them. After bind
 * returns, callers read the public final fields, and getRoot returns the root for placement.
 */
package com.talnodex.star.databinding;

import androidx.viewbinding.ViewBindings;
import com.talnodex.star.R;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import toolbar.LyricPanelView;

public final class FragmentSettingBinding implements ViewBinding {
    /**
     * The root is kept under this name rather than rootView, and getRoot returns it.
     */
    public final ConstraintLayout rootLayout;

    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView accountText;

    public final TextView shareText;

    public final TextView cacheText;

    public final TextView themeText;

    public final ConstraintLayout themeLayout;

    public final TextView fontText;

    public final TextView pageTurnText;

    public final TextView brightnessText;

    public final RecyclerView settingRecordRv;

    public final TextView syncText;

    public final ConstraintLayout syncLayout;

    public final TextView logText;

    public final TextView feedbackText;

    public final TextView aboutText;

    public final TextView logoutText;

    public final LinearLayout settingVgLinear;

    public final CardView cardView;

    public final LyricPanelView toolbarBinding;

    /**
     * Arguments map by position, and several names differ from their fields: profileText fills
     * shareText, settingList fills settingRecordRv and footerLayout fills settingVgLinear.
     * Fourteen parameters share the TextView type, so swapping two of them still compiles but
     * binds rows to the wrong fields.
     */
    public FragmentSettingBinding(ConstraintLayout rootView,
            TextView titleText, TextView subtitleText,
            TextView accountText, TextView profileText,
            TextView cacheText, TextView themeText,
            ConstraintLayout themeLayout, TextView fontText,
            TextView pageTurnText, TextView brightnessText,
            RecyclerView settingList, TextView syncText,
            ConstraintLayout syncLayout, TextView logText,
            TextView feedbackText, TextView aboutText,
            TextView logoutText, LinearLayout footerLayout,
            CardView cardView, LyricPanelView toolbarBinding) {
        this.rootLayout = rootView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.accountText = accountText;
        this.shareText = profileText;
        this.cacheText = cacheText;
        this.themeText = themeText;
        this.themeLayout = themeLayout;
        this.fontText = fontText;
        this.pageTurnText = pageTurnText;
        this.brightnessText = brightnessText;
        this.settingRecordRv = settingList;
        this.syncText = syncText;
        this.syncLayout = syncLayout;
        this.logText = logText;
        this.feedbackText = feedbackText;
        this.aboutText = aboutText;
        this.logoutText = logoutText;
        this.settingVgLinear = footerLayout;
        this.cardView = cardView;
        this.toolbarBinding = toolbarBinding;
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }

  public static FragmentSettingBinding bind(View rootView) {
    int id;
    missingId: {
      // In this method each local is named after the constructor parameter it feeds, not after its
      // ID; setting_book_clean_tv therefore ends up in titleText.
      id = R.id.setting_book_clean_tv;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.setting_book_source_tv;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.setting_bookmark_tv;
      TextView accountText = ViewBindings.findChildViewById(rootView, id);
      if (accountText == null) {
        break missingId;
      }

      // setting_common_tv reaches the shareText field through the profileText parameter.
      id = R.id.setting_common_tv;
      TextView profileText = ViewBindings.findChildViewById(rootView, id);
      if (profileText == null) {
        break missingId;
      }

      id = R.id.setting_contact_tv;
      TextView cacheText = ViewBindings.findChildViewById(rootView, id);
      if (cacheText == null) {
        break missingId;
      }

      id = R.id.setting_download_tv;
      TextView themeText = ViewBindings.findChildViewById(rootView, id);
      if (themeText == null) {
        break missingId;
      }

      // The lookup is typed, so a view of another class under setting_history_layout fails with
      // ClassCastException at this assignment instead of yielding null; it becomes themeLayout.
      id = R.id.setting_history_layout;
      ConstraintLayout themeLayout = ViewBindings.findChildViewById(rootView, id);
      if (themeLayout == null) {
        break missingId;
      }

      id = R.id.setting_mz_tv;
      TextView fontText = ViewBindings.findChildViewById(rootView, id);
      if (fontText == null) {
        break missingId;
      }

      id = R.id.setting_no_record;
      TextView pageTurnText = ViewBindings.findChildViewById(rootView, id);
      if (pageTurnText == null) {
        break missingId;
      }

      id = R.id.setting_open_vip;
      TextView brightnessText = ViewBindings.findChildViewById(rootView, id);
      if (brightnessText == null) {
        break missingId;
      }

      // The only list in this layout; it is stored as settingRecordRv.
      id = R.id.setting_record_rv;
      RecyclerView settingList = ViewBindings.findChildViewById(rootView, id);
      if (settingList == null) {
        break missingId;
      }

      id = R.id.setting_replace_tv;
      TextView syncText = ViewBindings.findChildViewById(rootView, id);
      if (syncText == null) {
        break missingId;
      }

      // setting_restore is the second ConstraintLayout group, held as syncLayout.
      id = R.id.setting_restore;
      ConstraintLayout syncLayout = ViewBindings.findChildViewById(rootView, id);
      if (syncLayout == null) {
        break missingId;
      }

      id = R.id.setting_share_tv;
      TextView logText = ViewBindings.findChildViewById(rootView, id);
      if (logText == null) {
        break missingId;
      }

      id = R.id.setting_telegram_tv;
      TextView feedbackText = ViewBindings.findChildViewById(rootView, id);
      if (feedbackText == null) {
        break missingId;
      }

      // setting_version_name and setting_version_tv are separate TextViews, stored in aboutText
      // and logoutText respectively.
      id = R.id.setting_version_name;
      TextView aboutText = ViewBindings.findChildViewById(rootView, id);
      if (aboutText == null) {
        break missingId;
      }

      id = R.id.setting_version_tv;
      TextView logoutText = ViewBindings.findChildViewById(rootView, id);
      if (logoutText == null) {
        break missingId;
      }

      id = R.id.setting_vg_linear;
      LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.setting_web_dav;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      // title_bar is checked last, so when several views are absent the exception names the
      // earliest one in this sequence, e.g. setting_book_clean_tv before title_bar.
      id = R.id.title_bar;
      LyricPanelView toolbarBinding = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBinding == null) {
        break missingId;
      }

      // The root is cast rather than looked up; a root that is not a ConstraintLayout throws
      // ClassCastException only after all twenty lookups succeed.
      return new FragmentSettingBinding((ConstraintLayout) rootView, titleText, subtitleText, accountText, profileText, cacheText, themeText, themeLayout, fontText, pageTurnText, brightnessText, settingList, syncText, syncLayout, logText, feedbackText, aboutText, logoutText, footerLayout, cardView, toolbarBinding);
    }
    // id still holds the failing ID because every step assigned it before its lookup, e.g.
    // com.talnodex.star:id/setting_web_dav when the CardView is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
