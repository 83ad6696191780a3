/*
 * On a speed option tap, finds the config whose index equals the holder's layout position, sends
 * its speed to the dialog's decoration callback and dismisses the dialog.
 */
package app.audio

import android.view.View
import app.base.adapter.ItemViewHolder

class SpeedOptionClickListener(
    private val speedDialog: SpeedDialog,
    private val itemHolder: ItemViewHolder,
    private val actionType: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        val dialog = speedDialog
        when (actionType) {
            else -> {
                val holder = itemHolder
                dialog.speedConfigs.forEachIndexed { index, item ->
                    if (holder.layoutPosition == index) {
                        dialog.decoration?.callback?.invoke(item.speed)
                        dialog.dismiss()
                    }
                }
            }
        }
    }
}
