/*
 * Priority levels whose declared order, which fixes ordinal and compareTo, is DEFAULT, VERY_LOW,
 * HIGHEST.
 */
package app.shared.base;

public enum Priority {
    DEFAULT,

    VERY_LOW,

    HIGHEST
}
