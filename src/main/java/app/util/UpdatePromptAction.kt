package app.util

class UpdatePromptAction(
    private val version: Int
) : (Boolean, Boolean) -> Unit {
    override fun invoke(promptNow: Boolean, promptLater: Boolean) {
        // Only the "later" choice stores version under "updateNotPrompt". promptNow alone stores
        // nothing.
        if (promptLater) {
            PreferenceUtils.putInt(
                App.context(),
                version,
                "updateNotPrompt"
            )
        }
    }
}
