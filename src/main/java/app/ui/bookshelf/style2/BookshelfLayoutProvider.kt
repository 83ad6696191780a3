/*
 * Returns the stored bookshelfLayout preference as an int, read through the application context so
 * no fragment or activity is needed.
 */
package app.ui.bookshelf.style2

import book.reader.core.help.config.AppConfig2
import common.utils.getPrefInt
import AppHolder.AppContextHolder

/**
 * Provider for bookshelf layout preferences
 */
internal object BookshelfLayoutProvider : Function0<Int> {
    
    override fun invoke(): Int {
        val context = AppContextHolder.getAppContext()
        val instance = AppConfig2
        return context.getPrefInt(1, "bookshelfLayout")
    }
}
