/*
 * Builds a table from PageDirection ordinals to case numbers: PREV gives 1, NEXT gives 2, and any
 * other constant stays 0.
 */
package app.render;

import app.reader.page.entities.PageDirection;

/**
 * Maps {@link PageDirection} constants to switch case indices.
 */
public abstract class PageTurnMap {
    public static final int[] $SwitchMap$app$reader$page$entities$PageDirection;

    static {
        int[] map = new int[PageDirection.values().length];
        // Catching NoSuchFieldError leaves a missing constant's slot at 0 instead of failing class
        // setup.
        try {
            map[PageDirection.PREV.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[PageDirection.NEXT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$reader$page$entities$PageDirection = map;
    }
}
