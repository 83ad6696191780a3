/*
 * Saves a picked click action and shows its name on the target view.
 */
package app.reader.dialog

import android.view.View
import android.widget.TextView
import app.util.AppUtils

class ClickActionLabelUpdater(private val host: ClickActionHost, private val targetView: View) : (Int) -> Unit {
    override fun invoke(which: Int) {
        // which must be a valid index into host.actionNames(), or the lookup below throws.
        AppUtils.saveClickAction(which, host, "clickActionMiddleRight")
        (targetView as? TextView)?.text = host.actionNames()[which]
    }
}
