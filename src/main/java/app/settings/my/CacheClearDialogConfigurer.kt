/*
 * Configures an alert builder with a positive button that acts on the settings fragment and a
 * negative button with no listener. The builder must be the concrete dialog builder, or the cast
 * throws.
 */
package app.settings.my

import app.alert.AlertBuilder as AlertScope
import app.alert.AlertDialogBuilder as AlertScopeImpl

class CacheClearDialogConfigurer(
    private val settingFragment: SettingFragment
) : Function1<AlertScope, Unit> {
    override fun invoke(builder: AlertScope) {
        val configDialog=builder as AlertScopeImpl
        configDialog.positiveButton(DialogConfirmLambda(settingFragment))
        configDialog.negativeButton(null)
    }
}
