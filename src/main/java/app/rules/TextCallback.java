/*
 * Declares a single callback that receives one message string.
 */
package app.rules;

public interface TextCallback {
    void onMessage(String message);
}
