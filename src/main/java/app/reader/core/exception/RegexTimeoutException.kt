/*
 * A message-only exception that records no stack frames when it is thrown.
 */
package app.reader.core.exception

class RegexTimeoutException(msg: String) : NoStackTraceException(msg) {
}
