/*
 * Declares an empty interface that adds no methods to implementers.
 */
package app.events;

public interface EventMarker {
}
