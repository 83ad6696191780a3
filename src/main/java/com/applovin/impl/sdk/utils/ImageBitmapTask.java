/*
 * Captures an sdk, bitmap and image view at construction so that one of two ImageViewUtils calls
 * taking those same three arguments can be posted and run later as a Runnable.
 */
package com.applovin.impl.sdk.utils;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.applovin.impl.sdk.k;

public final class ImageBitmapTask implements Runnable {
    // Selects which ImageViewUtils call run() makes.
    public final int caseIndex;
    public final Bitmap bitmap;
    public final k sdk;
    public final ImageView imageView;

    public ImageBitmapTask(k sdk, Bitmap bitmap, ImageView imageView, int i) {
        this.caseIndex = i;
        this.sdk = sdk;
        this.bitmap = bitmap;
        this.imageView = imageView;
    }

    @Override
    public final void run() {
        switch (this.caseIndex) {
            case 0:
                ImageViewUtils.ooGo0(this.sdk, this.bitmap, this.imageView);
                return;
            // Index 0 selects ooGo0; any other value, negatives included, selects ooo0O0000O00.
            default:
                ImageViewUtils.ooo0O0000O00(this.sdk, this.bitmap, this.imageView);
                return;
        }
    }
}
