/*
 * One object type implements many single-method callback interfaces from media3, Hutool, Guava and
 * the AppLovin SDK, and forwards each call to a static helper or library check. The integer code
 * fixed at construction is the only state, and each interface method switches on it to pick the
 * target. Codes a method does not list fall to that method's default branch, so a code meant for
 * one interface still returns something from another interface's default. Callers must pair the
 * code with the interface they invoke, because the casts in the branches throw ClassCastException
 * on mismatched input.
 */
package androidx.media3.exoplayer.source.chunk;

import androidx.media3.common.Format;
import androidx.media3.common.text.Cue;
import androidx.media3.exoplayer.analytics.PlayerId;
import androidx.media3.extractor.DefaultExtractorsFactory;
import androidx.media3.extractor.TrackOutput;
import androidx.media3.extractor.metadata.id3.Id3Decoder;
import androidx.media3.extractor.mp3.Mp3Extractor;
import androidx.media3.extractor.mp4.Mp4Extractor;
import androidx.media3.extractor.mp4.Track;
import androidx.media3.extractor.text.CuesWithTiming;
import androidx.media3.extractor.text.CuesWithTimingSubtitle;

import ads.AppState;

import cn.hutool.core.annotation.AnnotationUtil;
import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.lang.ConsistentHash;
import cn.hutool.core.lang.Editor;
import cn.hutool.core.lang.Filter;
import cn.hutool.core.lang.Matcher;
import cn.hutool.core.lang.hash.Hash32;
import cn.hutool.core.map.MapUtil;
import cn.hutool.core.text.CharSequenceUtil;
import cn.hutool.core.util.ArrayUtil;
import cn.hutool.core.util.CharUtil;
import cn.hutool.core.util.EscapeUtil;
import cn.hutool.core.util.ObjectUtil;
import cn.hutool.core.util.ReflectUtil;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.google.common.base.Function;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import app.util.DebugLogger;

public final class Oo000oo0 implements ChunkExtractor.Factory, DefaultExtractorsFactory.ExtensionLoader.ConstructorSupplier, Id3Decoder.FramePredicate, Function, AppLovinSdk.SdkInitializationListener, Filter, Hash32, Matcher, Editor {
    /** Selects which implementation each method delegates to. */
    public final int oooo0O00o0;

    /**
     * Any int is accepted without a range check; unknown values simply reach each method's default
     * branch.
     */
    public Oo000oo0(final int id) {
        this.oooo0O00o0 = id;
    }

    @Override
    public boolean accept(final Object o) {
        // Codes 9, 10, 12, 13, 14 and 22 are listed; any other code, such as 11, casts the
        // argument to Character for EscapeUtil, so a non-Character input throws
        // ClassCastException.
        switch (this.oooo0O00o0) {
            case 9:
                return AnnotationUtil.ooo0O0000O00((Method) o);
            case 10:
                return ReflectUtil.isGetterOrSetterIgnoreCase((Method) o);
            case 12:
                // Null yields false and any other object yields true, regardless of its type.
                return Objects.nonNull(o);
            case 13:
                // Blank means null, empty or whitespace only, so " " fails here but passes code
                // 14, which rejects only null and zero length.
                return CharSequenceUtil.isNotBlank((CharSequence) o);
            case 14:
                return CharSequenceUtil.isNotEmpty((CharSequence) o);
            case 22:
                return CharSequenceUtil.Ooo000OoO((Character) o);
            default:
                return EscapeUtil.Ooo000OoO((Character) o);
        }
    }

    @Override
    public Object apply(final Object o) {
        // Only codes 5 and 6 are distinguished; every other code treats the input as
        // CuesWithTiming.
        switch (this.oooo0O00o0) {
            case 5:
                return Mp4Extractor.Ooo000OoO((Track) o);
            case 6:
                return ((Cue) o).toSerializableBundle();
            default:
                return CuesWithTimingSubtitle.Ooo000OoO((CuesWithTiming) o);
        }
    }

    @Override
    public ChunkExtractor createProgressiveMediaExtractor(final int n, final Format format, final boolean b, final List list, final TrackOutput trackOutput, final PlayerId playerId) {
        // The code is not consulted, so every instance builds progressive extractors identically
        // from the given arguments.
        return MediaParserChunkExtractor.Ooo000OoO(n, format, b, list, trackOutput, playerId);
    }

    @Override
    public Object edit(final Object o) {
        // Codes 20 and 26 cast their input; the default passes the raw object through uncast.
        switch (this.oooo0O00o0) {
            case 20:
                return MapUtil.Oo000oo0((Map.Entry) o);
            case 26:
                return ArrayUtil.oooo0O00o0((String) o);
            default:
                return ArrayUtil.ooo0O0000O00(o);
        }
    }

    @Override
    public boolean evaluate(final int majorVersion, final int id0, final int id1, final int id2, final int id3) {
        // The version and the four frame-id values are forwarded unchanged; code 3 uses the ID3
        // decoder's predicate and all others the MP3 extractor's.
        switch (this.oooo0O00o0) {
            case 3:
                return Id3Decoder.Ooo000OoO(majorVersion, id0, id1, id2, id3);
            default:
                return Mp3Extractor.Oo000oo0(majorVersion, id0, id1, id2, id3);
        }
    }

    @Override
    public Constructor getConstructor() {
        // Code 1 selects one DefaultExtractorsFactory constructor supplier and every other code
        // the second one.
        switch (this.oooo0O00o0) {
            case 1:
                return DefaultExtractorsFactory.Oo000oo0();
            default:
                return DefaultExtractorsFactory.Oo00();
        }
    }

    @Override
    public int hash32(final Object o) {
        // Code 11 hashes through CollUtil, and any other code through ConsistentHash.
        switch (this.oooo0O00o0) {
            case 11:
                return CollUtil.Oo000oo0(o);
            default:
                return ConsistentHash.Ooo000OoO(o);
        }
    }

    @Override
    public boolean match(final Object o) {
        // Codes 17, 18, 19, 21 and 25 unbox a Character, so a null or non-Character argument
        // throws; code 15 uses Objects.nonNull while unlisted codes use ObjectUtil.isNotNull.
        switch (this.oooo0O00o0) {
            case 15:
                return Objects.nonNull(o);
            case 17:
                return Character.isLowerCase(((Character) o).charValue());
            case 18:
                return Character.isUpperCase(((Character) o).charValue());
            case 19:
                return Character.isLetter(((Character) o).charValue());
            case 21:
                return Character.isDigit(((Character) o).charValue());
            case 23:
                return CharSequenceUtil.isNotBlank((CharSequence) o);
            case 24:
                return CharSequenceUtil.isNotEmpty((CharSequence) o);
            case 25:
                return CharUtil.isBlankChar(((Character) o).charValue());
            default:
                return ObjectUtil.isNotNull(o);
        }
    }

    @Override
    public void onSdkInitialized(final AppLovinSdkConfiguration configuration) {
        // The flag is set whatever the code is, and the configuration argument is never read, so
        // any instance used as the listener marks the SDK as initialized.
        AppState.maxSdkInitialized = true;
        DebugLogger.log("novel_", "MAX_init_suc");
    }
}
