package app.main

import app.util.AppUtils
import reader.core.app.help.config.AppConfig

class ImportCompleteLambda(private val onFinally: () -> Unit) : (String) -> Unit {
    override fun invoke(name: String) {
        // Resets importV to zero before the callback runs; the name is ignored.
        AppUtils.putInt(AppConfig, "importV", 0)
        this.onFinally()
    }
}
