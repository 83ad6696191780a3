/*
 * Stops the download fragment's spinner, shows the message as a toast, then posts a follow-up
 * runnable.
 */
package app.ui3

import app.util.ToastUtils

class ResultMessageCallback(private val fragment: DownloadFragment) : (String) -> Unit {
    override fun invoke(message: String) {
        fragment.binding.rotateLoading.hide()
        ToastUtils.showToast(fragment, message)
        // The delay of 2000 is in milliseconds, as Handler.postDelayed expects.
        fragment.handler.postDelayed(DownloadFragmentRunnable(fragment, 1), 2000)
    }
}
