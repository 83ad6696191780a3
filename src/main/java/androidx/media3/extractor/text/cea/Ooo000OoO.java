/*
 * Comparator that casts both arguments to Cea708CueInfo and delegates the ordering to a static
 * Cea708CueInfo method.
 */
package androidx.media3.extractor.text.cea;

import java.util.Comparator;

public final class Ooo000OoO implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        return Cea708Decoder.Cea708CueInfo.Ooo000OoO((Cea708Decoder.Cea708CueInfo) first, (Cea708Decoder.Cea708CueInfo) second);
    }
}
