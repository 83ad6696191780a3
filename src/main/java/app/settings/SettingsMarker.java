/*
 * Declares an empty interface with no methods.
 */
package app.settings;

public interface SettingsMarker {
}
