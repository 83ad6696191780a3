/*
 * A message-only exception that skips stack-trace capture through NoStackTraceException.
 */
package app.reader.core.exception

class ContentEmptyException(msg: String) : NoStackTraceException(msg)
