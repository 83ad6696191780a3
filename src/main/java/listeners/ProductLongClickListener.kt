package listeners

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import app.billing.gp.PurchaseDialog
import app.cache.AppConfig

/** Long press in the purchase dialog by [kind]; kind 2 (latest order): copies the order id. */
class ProductLongClickListener(
    private val dialog: PurchaseDialog,
    private val kind: Int,
) : View.OnLongClickListener {
    override fun onLongClick(view: View?): Boolean {
        if (kind != 2 || AppConfig.latestOrder.isEmpty()) return false
        val context = dialog.resolveContext()
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText(null, AppConfig.latestOrder))
        return true
    }
}
