/*
 * A message-only exception built on NoStackTraceException, so no stack trace is captured.
 */
package app.reader.core.exception

class TocEmptyException(msg: String) : NoStackTraceException(msg)
