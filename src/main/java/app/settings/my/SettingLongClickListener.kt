package app.settings.my

import android.view.View

/**
 * Long press on the disclaimer item. The repo holds no action for it, so the press is not consumed
 * and ends as a plain click.
 */
internal class SettingLongClickListener : View.OnLongClickListener {
    override fun onLongClick(v: View?): Boolean = false
}
