/*
 * Raw Comparator whose constructor code selects among track-selection orderings from
 * DefaultTrackSelector and BaseTrackSelection. The expected argument type depends on the code:
 * lists of track infos for 0 to 3, VideoTrackInfo for 4 and 5, Format for 6, and Integer for 7 and
 * above. Because the comparator is raw, types are only checked at the casts, so sorting with the
 * wrong code throws ClassCastException.
 */
package androidx.media3.exoplayer.trackselection;

import androidx.media3.common.Format;

import java.util.Comparator;
import java.util.List;

public final class Ooo000OoO implements Comparator {
    /** Selects which comparison compare delegates to. */
    public final int oooo0O00o0;

    public Ooo000OoO(int id) {
        this.oooo0O00o0 = id;
    }

    @Override
    public final int compare(Object v, Object v2) {
        // Codes 0 to 3 rank whole candidate lists for text, image, audio and video in that order.
        switch (this.oooo0O00o0) {
            case 0:
                return DefaultTrackSelector.TextTrackInfo.compareSelections((List) v, (List) v2);
            case 1:
                return DefaultTrackSelector.ImageTrackInfo.compareSelections((List) v, (List) v2);
            case 2:
                return DefaultTrackSelector.AudioTrackInfo.compareSelections((List) v, (List) v2);
            case 3:
                return DefaultTrackSelector.VideoTrackInfo.compareSelections((List) v, (List) v2);
            case 4:
                // Codes 4 and 5 give two different orderings of the same VideoTrackInfo pair.
                return DefaultTrackSelector.VideoTrackInfo.Oo000oo0((DefaultTrackSelector.VideoTrackInfo) v,
                        (DefaultTrackSelector.VideoTrackInfo) v2);
            case 5:
                return DefaultTrackSelector.VideoTrackInfo.Ooo000OoO((DefaultTrackSelector.VideoTrackInfo) v,
                        (DefaultTrackSelector.VideoTrackInfo) v2);
            case 6:
                return BaseTrackSelection.Ooo000OoO((Format) v, (Format) v2);
            case 7:
                // Codes 7 and above both compare Integers but through different
                // DefaultTrackSelector orderings, so a code above 7 uses the default one.
                return DefaultTrackSelector.ooo0O0000O00((Integer) v, (Integer) v2);
            default:
                return DefaultTrackSelector.Ooo000OoO((Integer) v, (Integer) v2);
        }
    }
}
