/*
 * Stores the given version under the updateNotPrompt preference when the second flag is true, and
 * ignores the first flag.
 */
package app.util

import AppHolder.AppContextHolder
import common.utils.savePrefInt

class UpdatePromptAction(
    private val version: Int
) : (Boolean, Boolean) -> Unit {
    override fun invoke(promptNow: Boolean, promptLater: Boolean) {
        if (promptLater) {
            AppContextHolder.getAppContext().savePrefInt(
                version,
                "updateNotPrompt"
            )
        }
    }
}
