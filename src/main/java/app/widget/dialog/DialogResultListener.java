/*
 * Single-method callback that delivers a result string together with the key of its request.
 */
package app.widget.dialog;

public interface DialogResultListener {
    void onResult(String requestKey, String result);
}
