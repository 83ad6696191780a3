/*
 * Defers one of three ImageViewUtils calls, each receiving the stored Uri and image view, until
 * run() is invoked; caseIndex picks which call.
 */
package com.applovin.impl.sdk.utils;

import android.net.Uri;
import android.widget.ImageView;

public final class ImageUriTask implements Runnable {
    // Selects which ImageViewUtils call run() makes.
    public final int caseIndex;
    public final ImageView imageView;
    public final Uri uri;

    public ImageUriTask(ImageView imageView, Uri uri, int i) {
        this.caseIndex = i;
        this.imageView = imageView;
        this.uri = uri;
    }

    /**
     * This two-argument constructor, with the Uri first, always selects case 1, oooo0O00o0; only
     * the three-argument form lets the caller pick another case.
     */
    public ImageUriTask(Uri uri, ImageView imageView) {
        this.caseIndex = 1;
        this.uri = uri;
        this.imageView = imageView;
    }

    @Override
    public final void run() {
        switch (this.caseIndex) {
            case 0:
                ImageViewUtils.Oo00(this.uri, this.imageView);
                return;
            case 1:
                ImageViewUtils.oooo0O00o0(this.uri, this.imageView);
                return;
            // Indices other than 0 and 1 all reach Oo000oo0, so only the three-argument
            // constructor can select it.
            default:
                ImageViewUtils.Oo000oo0(this.uri, this.imageView);
                return;
        }
    }
}
