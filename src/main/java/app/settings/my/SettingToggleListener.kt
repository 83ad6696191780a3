/*
 * Copies each toggled boolean into the settings fragment's pendingRefresh flag.
 */
package app.settings.my

class SettingToggleListener(
    private val settingFragment: SettingFragment
) : Function1<Boolean, Unit> {
    override fun invoke(isReceiverOn: Boolean) {
        settingFragment.pendingRefresh = isReceiverOn
    }
}
