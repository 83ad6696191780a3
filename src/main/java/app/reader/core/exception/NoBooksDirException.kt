package app.reader.core.exception

import AppHolder.AppContextHolder
import com.talnodex.star.R

/**
 * Reads its message from resources, so AppContextHolder.getAppContext() must be set before construction.
 */
class NoBooksDirException :
    NoStackTraceException((AppContextHolder.getAppContext().getString(R.string.no_books_dir)))
