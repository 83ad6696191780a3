/*
 * CmcdConfiguration factory that passes each media item to the library's DEFAULT factory and
 * returns its result unchanged.
 */
package androidx.media3.exoplayer.upstream;

import androidx.media3.common.MediaItem;

public final class Oo000oo0 implements CmcdConfiguration.Factory {
    @Override
    public final CmcdConfiguration createCmcdConfiguration(MediaItem mediaItem) {
        return CmcdConfiguration.Factory.DEFAULT.createCmcdConfiguration(mediaItem);
    }
}
