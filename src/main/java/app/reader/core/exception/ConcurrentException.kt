/*
 * A message-only exception, also carrying an integer waitTime, with no stack trace.
 */
package app.reader.core.exception

class ConcurrentException(msg: String, val waitTime: Int) : NoStackTraceException(msg)
