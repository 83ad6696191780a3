package app.reader.page.entities;

/**
 * Direction of a page turn: to the previous or the next page.
 */
public enum PageDirection {
    PREV,
    NEXT
}
