/*
 * Maps the action code fixed at construction to one click behaviour. 1 dismisses the
 * PurchaseDialog, 0 opens the store's subscriptions page in a viewer, and any other value opens
 * the help link from AppConfig.
 */
package app.billing.gp

import android.content.Intent
import android.net.Uri
import android.view.View
import app.cache.AppConfig
import app.util.AppUtils

class PurchaseDialogClickListener(
    val dialog: PurchaseDialog,
    val action: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (action) {
            1 -> {
                dialog.dismiss()
            }
            0 -> {
                val context = dialog.resolveContext();
                // Any failure to start the activity is swallowed, for example when no app handles
                // the view intent.
                try {
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.data = Uri.parse("https://play.google.com/store/account/subscriptions")
                    context.startActivity(intent)
                } catch (e: Throwable) {
                    // failures to open the store page are ignored
                }

            }
            else -> {
                // This branch reads dialog.context and skips the link when it is null.
                val context = dialog.context;
                if (context != null) {
                    AppUtils.openLink(context, AppConfig.helpLink())
                }

            }
        }
    }
}
