package app.util

import AppHolder.AppContextHolder

class UpdatePromptAction(
    private val version: Int
) : (Boolean, Boolean) -> Unit {
    override fun invoke(promptNow: Boolean, promptLater: Boolean) {
        // Only the "later" choice stores version under "updateNotPrompt". promptNow alone stores
        // nothing.
        if (promptLater) {
            PreferenceUtils.putInt(
                AppContextHolder.getAppContext(),
                version,
                "updateNotPrompt"
            )
        }
    }
}
