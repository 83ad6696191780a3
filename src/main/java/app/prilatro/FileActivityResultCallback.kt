/*
 * Handles an activity result that carries an optional uri for PreviewActivity, branching on the
 * request code stored in type. The read branch resolves the uri to a path and passes it to the
 * host as a TextReadResult. The other branch opens an alert for the uri through AppHelpers.
 */
package app.prilatro

import androidx.activity.result.ActivityResultCallback
import app.picker.ActivityResultInfo
import app.ui3.TextReadResult
import app.util.UriUtils
import app.util.sendTextReadResult
import app.util.showToast
import com.bumptech.glide.AppHelpers
import com.talnodex.star.R

// Type 0 reads text from the chosen file; any other type reports a finished export.
class FileActivityResultCallback(
    host: PreviewActivity,
    requestCode: Int
) : ActivityResultCallback<ActivityResultInfo?> {

    @JvmField
    val type = requestCode

    @JvmField
    val activity = host

    override fun onActivityResult(result: ActivityResultInfo?) {
        when (type) {
            0 -> {
                val host = activity
                val requestCode = PreviewActivity.REQUEST_CODE
                // A null result or a failing path lookup is caught here and shown as a toast with
                // the error message.
                runCatching {
                    result!!.uri?.let { uri ->
                        val path = UriUtils.getPath(host, uri)
                        host.sendTextReadResult(TextReadResult(path, false))
                    }
                }.onFailure {
                    host.showToast("readTextError:${it.localizedMessage}")
                }
            }

            else -> {
                val host = activity
                val requestCode = PreviewActivity.REQUEST_CODE
                // When the result has no uri, no alert is shown.
                result!!.uri?.let {
                    AppHelpers.alert(host, R.string.export_success, null, ThemeTextWatcher(it, host))
                }
            }
        }
    }
}
