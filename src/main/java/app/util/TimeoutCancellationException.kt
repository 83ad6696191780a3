/*
 * Extends java.util.concurrent.CancellationException, so coroutines treat throwing it as ordinary
 * cancellation.
 */
package app.util

import java.util.concurrent.CancellationException

class TimeoutCancellationException(msg: String) : CancellationException(msg)
