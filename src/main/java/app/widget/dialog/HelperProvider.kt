/*
 * Builds a rewarded ad manager from the dialog's activity field, as that field is at call time.
 */
package app.widget.dialog

import ads.RewardedAdManager

class HelperProvider(private val dialog: FreeAdDialog) : () -> RewardedAdManager {
    override fun invoke(): RewardedAdManager = RewardedAdManager(dialog.activity)
}
