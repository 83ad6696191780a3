/*
 * A suspending wrapper that runs the given callback once, in the caller's coroutine.
 */
package app.ui3

suspend fun FinallyRunner2(onFinally: () -> Unit) {
    onFinally()
}
