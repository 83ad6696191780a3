/*
 * Declares an empty interface with no methods.
 */
package app.result;

public interface ResultMarker {
}
