package app.util

import android.content.res.Configuration
import android.content.res.Resources

object ConfigDefaults {
    /** The system's configuration (its locales and font scale), not the app's overridden one. */
    val systemConfiguration: Configuration
        get() = Resources.getSystem().configuration
}
