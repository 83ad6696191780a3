package com.talnodex.star.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ActivityMineThemeBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView previewImage;

    @NonNull
    public final RecyclerView themeRecycler;

    @NonNull
    public final TextView titleText;

    /**
     * titleText comes first in the call though it is declared last. All three views differ in
     * type, so an argument-order mistake is caught at compile time.
     */
    public ActivityMineThemeBinding(@NonNull LinearLayout rootView,
            @NonNull TextView titleText, @NonNull ImageView previewImage,
            @NonNull RecyclerView themeRecycler) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.previewImage = previewImage;
        this.themeRecycler = themeRecycler;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
