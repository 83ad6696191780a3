/*
 * A message-only exception that inherits NoStackTraceException's empty stack trace.
 */
package app.reader.core.exception

class InvalidBooksDirException(msg: String) : NoStackTraceException(msg)
