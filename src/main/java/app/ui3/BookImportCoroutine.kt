/*
 * Runs one book import for a tree URI and a file URI on the IO dispatcher and sorts out what
 * happens when it fails. Cancellation passes through unchanged. An invalid books directory
 * relaunches the directory chooser on the fragment's scope. Any other error is logged, shown as a
 * toast, and followed by a retry after 2000 ms.
 */
package app.ui3

import android.net.Uri
import app.reader.core.exception.InvalidBooksDirException
import app.location.AppLog
import app.text.util.StringHelper
import app.util.ToastUtils
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BookImportCoroutine(
    private val treeUri: Uri,
    private val activity: DownloadFragment,
    private val uri: Uri,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            // Import runs on another dispatcher; every failure but cancellation is caught below.
            withContext(Dispatchers.IO) {
                importBook(treeUri, activity, uri)
            }
        } catch (e: Throwable) {
            // Rethrowing keeps a cancelled coroutine cancelled, so cancellation is never logged or
            // retried as a failed import.
            if (e is CancellationException) throw e
            if (e is InvalidBooksDirException)
                activity.scope.launch {
                    chooseBooksDir(activity)
                }
            else {
                val s = StringHelper.concatBuilderString("导入书籍失败\n", e.localizedMessage)
                AppLog.INSTANCE.record(s, e, false)
                ToastUtils.showToast(activity, s)
                // The retry is posted on the fragment's handler with a 2000 ms delay.
                activity.handler.postDelayed({
                    retryImport(activity)
                }, 2000)
            }
        }
    }
}
