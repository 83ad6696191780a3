package app.click.dispatch;

import android.text.Spanned;

public final class SpanUtils {
    private SpanUtils() {
    }

    /**
     * True when text is Spanned and span starts at start, that is, the line drawn is the span's
     * first line.
     **/
    public static boolean isSpanStart(CharSequence text, Object span, int start) {
        return text instanceof Spanned && ((Spanned) text).getSpanStart(span) == start;
    }
}
