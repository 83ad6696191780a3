/*
 * Shows short toasts from any thread. Each overload resolves a context and ends in the text
 * variant, which shows the toast directly on the main thread or posts it there. The two extension
 * functions forward to it.
 */
package app.util

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import androidx.fragment.app.Fragment

/** Short toasts, shown on the main thread whatever thread asks; nothing is shown without a context. */
object ToastUtils {

    @JvmStatic
    fun showToast(context: Context?, message: CharSequence?) {
        // A null context, such as that of a detached fragment, shows nothing.
        context ?: return
        val show = Runnable { Toast.makeText(context, message, Toast.LENGTH_SHORT).show() }
        // Background callers post the toast through a new handler on the main looper.
        if (Looper.myLooper() == Looper.getMainLooper()) show.run() else Handler(Looper.getMainLooper()).post(show)
    }

    @JvmStatic
    fun showToast(context: Context?, resId: Int) {
        context ?: return
        showToast(context, context.getString(resId))
    }

    @JvmStatic
    fun showToast(fragment: Fragment, message: CharSequence?) = showToast(fragment.context, message)

    @JvmStatic
    fun showToast(fragment: Fragment, resId: Int) = showToast(fragment.context, resId)
}

fun Context.showToast(message: CharSequence?) = ToastUtils.showToast(this, message)

fun Fragment.showToast(message: CharSequence?) = ToastUtils.showToast(this, message)
