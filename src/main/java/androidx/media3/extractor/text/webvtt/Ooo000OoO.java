/*
 * Comparator whose constructor tag picks the element type. Tag 0 orders WebvttCueParser.Element
 * values, and any other tag orders WebvttCueInfo values. Both use a static method on the owning
 * class.
 */
package androidx.media3.extractor.text.webvtt;

import java.util.Comparator;

public final class Ooo000OoO implements Comparator {
    // Selects which element type is compared.
    public final int oooo0O00o0;

    public Ooo000OoO(int type) {
        this.oooo0O00o0 = type;
    }

    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        switch (this.oooo0O00o0) {
            case 0:
                return WebvttCueParser.Element.Ooo000OoO((WebvttCueParser.Element) first, (WebvttCueParser.Element) second);
            default:
                return WebvttSubtitle.Ooo000OoO((WebvttCueInfo) first, (WebvttCueInfo) second);
        }
    }
}
