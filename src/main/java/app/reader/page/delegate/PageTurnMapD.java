/*
 * Builds a table at class load that maps a PageDirection ordinal to a case number. Only NEXT maps
 * to 1; every other direction stays 0.
 */
package app.reader.page.delegate;

import app.reader.page.entities.PageDirection;

public abstract class PageTurnMapD {
    public static final int[] $SwitchMap$app$reader$view$page$entities$PageDirection;

    static {
        int[] is = new int[PageDirection.values().length];
        // If NEXT is missing at run time, the table stays all zeros.
        try {
            is[PageDirection.NEXT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$reader$view$page$entities$PageDirection = is;
    }
}
