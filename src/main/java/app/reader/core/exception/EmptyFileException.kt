/*
 * A message-only exception whose stack trace stays empty through NoStackTraceException.
 */
package app.reader.core.exception

class EmptyFileException(msg: String) : NoStackTraceException(msg)
