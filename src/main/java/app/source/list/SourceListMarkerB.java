/*
 * Declares a memberless interface, usable only as a type.
 */
package app.source.list;

public interface SourceListMarkerB {
}
