/*
 * Declares no methods; implementing it only marks a class with this type.
 */
package app.render;

public interface ReaderMarker {
}
