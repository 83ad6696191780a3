/*
 * Builds a table at class load that maps a PageDirection ordinal to a switch case number: PREV
 * gives 1, NEXT gives 2, and any other direction gives 0.
 */
package app.reader.page.delegate;

import app.reader.page.entities.PageDirection;

public abstract class PageTurnMapA {
    public static final int[] $SwitchMap$app$reader$view$page$entities$PageDirection;

    static {
        int[] is = new int[PageDirection.values().length];
        // A constant missing at run time is skipped, and its slot stays 0.
        try {
            is[PageDirection.PREV.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[PageDirection.NEXT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$reader$view$page$entities$PageDirection = is;
    }
}
