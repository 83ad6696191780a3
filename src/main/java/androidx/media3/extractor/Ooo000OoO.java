/*
 * Gives one ExtractorsFactory type that stands for many container formats. An integer chosen at
 * construction picks whose library factory is asked for extractors. Every createExtractors() call
 * delegates afresh, so nothing is cached between calls. Tags 0 to 13 each map to one format, and
 * every other value falls through to WAV.
 */
package androidx.media3.extractor;

import androidx.media3.extractor.amr.AmrExtractor;
import androidx.media3.extractor.flac.FlacExtractor;
import androidx.media3.extractor.flv.FlvExtractor;
import androidx.media3.extractor.mkv.MatroskaExtractor;
import androidx.media3.extractor.mp3.Mp3Extractor;
import androidx.media3.extractor.mp4.FragmentedMp4Extractor;
import androidx.media3.extractor.mp4.Mp4Extractor;
import androidx.media3.extractor.ogg.OggExtractor;
import androidx.media3.extractor.ts.Ac3Extractor;
import androidx.media3.extractor.ts.Ac4Extractor;
import androidx.media3.extractor.ts.AdtsExtractor;
import androidx.media3.extractor.ts.PsExtractor;
import androidx.media3.extractor.ts.TsExtractor;
import androidx.media3.extractor.wav.WavExtractor;

public final class Ooo000OoO implements ExtractorsFactory {
    // Selects which container format's extractors are created.
    public final int Ooo000OoO;

    public Ooo000OoO(int type) {
        this.Ooo000OoO = type;
    }

    @Override // androidx.media3.extractor.ExtractorsFactory
    public final Extractor[] createExtractors() {
        // Tracing two values: 7 returns whatever Mp4Extractor.FACTORY creates, and 14, 99 or -1
        // all land in the default and return WAV extractors.
        switch (this.Ooo000OoO) {
            case 0:
                // Tag 0 uses the library's empty factory, so sniffing with it finds no matching
                // extractor.
                return ExtractorsFactory.EMPTY.createExtractors();
            case 1:
                return AmrExtractor.FACTORY.createExtractors();
            case 2:
                return FlacExtractor.FACTORY.createExtractors();
            case 3:
                return FlvExtractor.FACTORY.createExtractors();
            case 4:
                return MatroskaExtractor.FACTORY.createExtractors();
            case 5:
                return Mp3Extractor.FACTORY.createExtractors();
            case 6:
                return FragmentedMp4Extractor.FACTORY.createExtractors();
            case 7:
                return Mp4Extractor.FACTORY.createExtractors();
            case 8:
                return OggExtractor.FACTORY.createExtractors();
            case 9:
                return Ac3Extractor.FACTORY.createExtractors();
            case 10:
                return Ac4Extractor.FACTORY.createExtractors();
            case 11:
                return AdtsExtractor.FACTORY.createExtractors();
            case 12:
                return PsExtractor.FACTORY.createExtractors();
            case 13:
                return TsExtractor.FACTORY.createExtractors();
            default:
                // The default case has no explicit tag, so any value outside 0 to 13 selects WAV.
                return WavExtractor.FACTORY.createExtractors();
        }
    }
}
