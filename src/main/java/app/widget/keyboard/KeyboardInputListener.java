/*
 * Single-method callback that receives each piece of text produced by a key.
 */
package app.widget.keyboard;

public interface KeyboardInputListener {
    void onKeyText(String text);
}
