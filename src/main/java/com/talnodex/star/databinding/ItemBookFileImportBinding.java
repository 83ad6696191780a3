/*
 * Declares a ViewBinding implementation with no fields, constructor or lookup methods.
 */
package com.talnodex.star.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class ItemBookFileImportBinding implements ViewBinding {
    @Override
    public final View getRoot() {
        return null;
    }
}
