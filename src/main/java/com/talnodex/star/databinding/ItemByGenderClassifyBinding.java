/*
 * Holds a ConstraintLayout root with a RecyclerView and two TextViews for a by-gender
 * classification item; all views come in through the constructor.
 */
package com.talnodex.star.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ItemByGenderClassifyBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final RecyclerView rvByGender;

    public final TextView tvSchoolboy;

    public final TextView tvSchoolgirl;

    /**
     * Arguments bind by position: titleText goes to tvSchoolboy and countText to tvSchoolgirl.
     */
    public ItemByGenderClassifyBinding(ConstraintLayout root, RecyclerView list,
                                       TextView titleText, TextView countText) {
        this.root = root;
        this.rvByGender = list;
        this.tvSchoolboy = titleText;
        this.tvSchoolgirl = countText;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
