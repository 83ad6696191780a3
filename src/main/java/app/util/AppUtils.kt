package app.util

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Base64
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.annotation.AnimRes
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.talnodex.star.R
import common.utils.putPrefInt
import java.text.Collator
import java.util.Locale

object AppUtils {

    private val collator: Collator by lazy { Collator.getInstance(Locale.CHINA) }

    /** Keeps click action [which] (an index of the dialog's action names) in pref [key]. */
    fun saveClickAction(which: Int, host: app.reader.dialog.ClickActionHost, key: String) {
        host.requireContext().putPrefInt(key, which)
    }

    /** Orders text as Chinese readers expect (pinyin order for Han characters). */
    fun compareText(first: String, second: String): Int = collator.compare(first, second)

    fun loadAnimation(context: Context, @AnimRes id: Int): Animation = AnimationUtils.loadAnimation(context, id)

    /** Sizes the dialog's window: [widthFraction] of the screen width, and [height] as given. */
    fun setDialogSize(dialogFragment: DialogFragment, widthFraction: Float, height: Int) {
        val width = (dialogFragment.resources.displayMetrics.widthPixels * widthFraction).toInt()
        dialogFragment.dialog?.window?.setLayout(width, height)
    }

    /** Gives a shown alert dialog's buttons the app's accent colour. */
    fun setupDialog(dialog: androidx.appcompat.app.AlertDialog) {
        val color = androidx.core.content.ContextCompat.getColor(dialog.context, R.color.accent)
        for (which in intArrayOf(android.content.DialogInterface.BUTTON_POSITIVE,
            android.content.DialogInterface.BUTTON_NEGATIVE, android.content.DialogInterface.BUTTON_NEUTRAL)) {
            dialog.getButton(which)?.setTextColor(color)
        }
    }

    /** Shows [dialog] on the fragment's child fragment manager, tagged by its class name. */
    fun showDialogFragment(fragment: Fragment, dialog: DialogFragment) {
        dialog.show(fragment.childFragmentManager, dialog.javaClass.name)
    }

    /** The characters of [text], a surrogate pair kept as one piece. */
    fun splitContent(text: String): List<String> {
        val pieces = ArrayList<String>()
        var i = 0
        while (i < text.length) {
            val end = text.offsetByCodePoints(i, 1)
            pieces.add(text.substring(i, end))
            i = end
        }
        return pieces
    }

    fun copyText(context: Context, text: String) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText(null, text))
    }

    /** Opens [url] in a browser; a link nothing can open only shows a toast. */
    fun openLink(context: Context, url: String) {
        try {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        } catch (e: Exception) {
            ToastUtils.showToast(context, e.localizedMessage)
        }
    }

    /** Decodes the home feed as the server encodes it: Base64 of the UTF-8 JSON. */
    fun decrypt(bytes: ByteArray): ByteArray = Base64.decode(bytes, Base64.DEFAULT)

    /** Toasts that the network request failed; safe from any thread. */
    fun showNetworkError(context: Context) = ToastUtils.showToast(context, R.string.network_error)
}
