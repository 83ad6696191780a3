package com.talnodex.star.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ActivityAllBookmarkBinding implements ViewBinding {
    public final RecyclerView bookmarkList;
    public final ConstraintLayout rootLayout;

    /**
     * The parameter names differ from the fields: listCard becomes rootLayout and container
     * becomes bookmarkList.
     */
    public ActivityAllBookmarkBinding(ConstraintLayout listCard, RecyclerView container) {
        this.rootLayout = listCard;
        this.bookmarkList = container;
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}
