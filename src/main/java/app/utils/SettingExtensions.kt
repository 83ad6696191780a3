package app.utils

import AppHolder.AppContextHolder
import android.content.Context
import common.utils.getPrefBoolean
import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import androidx.core.content.edit
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.billing.help.config.LocalConfig

/** WebDAV backup switched off (pref "backupDisabled"). */
val backupDisabled: Boolean
    get() = AppContextHolder.getAppContext().getPrefBoolean("backupDisabled")

/** Draws [drawable] behind the list. */
fun RecyclerView.bindDecoration(drawable: Drawable) {
    background = drawable
}

/** Opens the Telegram chat [id] (t.me link: the Telegram app, else the browser). */
fun Context.openTelegram(id: String) {
    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://t.me/$id")).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}

fun LocalConfig.putInt(key: String, value: Int) = preferences.edit { putInt(key, value) }

fun Fragment.showDialog(dialog: DialogFragment) {
    dialog.show(childFragmentManager, dialog.javaClass.simpleName)
}
