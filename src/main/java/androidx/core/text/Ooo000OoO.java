/*
 * Thin static factories for a PrecomputedText parameter builder and a MediaSessionManager remote
 * user record, each making one constructor call.
 */
package androidx.core.text;

import android.media.session.MediaSessionManager;
import android.text.PrecomputedText;
import android.text.TextPaint;

public abstract class Ooo000OoO {
    public static PrecomputedText.Params.Builder OG0Oo(TextPaint textPaint) {
        return new PrecomputedText.Params.Builder(textPaint);
    }

    /**
     * Reorders the arguments: the string goes first, then both ints in their original order.
     */
    public static MediaSessionManager.RemoteUserInfo ooo0O0000O00(int i, int i2, String str) {
        return new MediaSessionManager.RemoteUserInfo(str, i, i2);
    }
}
