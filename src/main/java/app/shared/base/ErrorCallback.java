/*
 * Callback receiving a failure as an Exception; implementers decide how to react.
 */
package app.shared.base;

public interface ErrorCallback {

    void onError(Exception exception);
}
