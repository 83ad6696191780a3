/*
 * Declares no members, so implementing it adds no obligations to a class.
 */
package app.reader.dialog;

public interface ReaderMarker {
}
