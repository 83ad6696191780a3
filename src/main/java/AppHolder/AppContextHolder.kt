package AppHolder

import android.app.Application
import android.content.Context

/**
 * Holds the application context for code that has no context of its own; set once by
 * [com.talnodex.star.App.onCreate].
 */
object AppContextHolder {
    private lateinit var context: Context

    fun init(app: Application) {
        context = app
    }

    @JvmStatic
    fun getAppContext(): Context = context
}
