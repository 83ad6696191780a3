/*
 * Builds extractors for one of four containers, each configured with the same subtitle parser
 * factory. The type tag picks Matroska for 0, fragmented MP4 for 1, MP4 for 2 and TS for any other
 * value. Each call builds a new library factory around the stored parser factory, then asks it for
 * extractors.
 */
package androidx.media3.extractor.mkv;

import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorsFactory;
import androidx.media3.extractor.mp4.FragmentedMp4Extractor;
import androidx.media3.extractor.mp4.Mp4Extractor;
import androidx.media3.extractor.text.SubtitleParser;
import androidx.media3.extractor.ts.TsExtractor;

public final class Ooo000OoO implements ExtractorsFactory {
    // Selects which container format's extractors are created.
    public final int Ooo000OoO;
    /**
     * Passed to whichever newFactory the tag selects on every call.
     */
    public final SubtitleParser.Factory Oo000oo0;

    /**
     * The parser factory comes first and the tag second, the reverse of the field order.
     */
    public Ooo000OoO(SubtitleParser.Factory factory, int type) {
        this.Ooo000OoO = type;
        this.Oo000oo0 = factory;
    }

    @Override // androidx.media3.extractor.ExtractorsFactory
    public final Extractor[] createExtractors() {
        switch (this.Ooo000OoO) {
            case 0:
                return MatroskaExtractor.newFactory(this.Oo000oo0).createExtractors();
            case 1:
                return FragmentedMp4Extractor.newFactory(this.Oo000oo0).createExtractors();
            case 2:
                return Mp4Extractor.newFactory(this.Oo000oo0).createExtractors();
            default:
                return TsExtractor.newFactory(this.Oo000oo0).createExtractors();
        }
    }
}
