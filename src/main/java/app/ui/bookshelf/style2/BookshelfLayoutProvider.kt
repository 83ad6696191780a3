package app.ui.bookshelf.style2

import app.shared.core.help.config.AppConfig2
import app.util.getPrefInt
import helper.AppContextHolder

/**
 * Provider for bookshelf layout preferences
 */
internal object BookshelfLayoutProvider : Function0<Int> {
    
    override fun invoke(): Int {
        val context = AppContextHolder.context
        val instance = AppConfig2
        // Falls back to 1 when the preference has never been set.
        return context.getPrefInt("bookshelfLayout", 1)
    }
}
