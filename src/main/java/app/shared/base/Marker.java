/*
 * Empty interface with no methods; implementing it only tags a type.
 */
package app.shared.base;

public interface Marker {}
