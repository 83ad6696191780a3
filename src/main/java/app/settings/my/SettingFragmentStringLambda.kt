/*
 * Callback taking a String that ignores the value and only asks the fragment to refresh its
 * subscribe text via `updateSubscribeText`.
 */
package app.settings.my

internal class SettingFragmentStringLambda(
    private val fragment: SettingFragment,
) : Function1<String, Unit> {
    override fun invoke(it: String) {
        fragment.updateSubscribeText()
    }
}
