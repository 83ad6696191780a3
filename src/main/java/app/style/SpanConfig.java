package app.style;

/**
 * Sizes the leading-margin spans (quote bar, rule, bullets, list numbers) draw with, in px.
 * A zero barWidth makes the quote bar a quarter of the margin; a zero strokeWidth keeps the
 * text paint's stroke; a negative lineWidth keeps the text paint's stroke for the rule.
 **/
public final class SpanConfig {
    public int margin;
    public int strokeWidth;
    public int barWidth;
    public int lineWidth;
}
