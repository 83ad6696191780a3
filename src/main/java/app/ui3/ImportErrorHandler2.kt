/*
 * Coroutine error handler for imports. It posts an ImportError-prefixed message to the view
 * model's errorLiveData, then passes the same prefix, message and throwable, together with AppLog,
 * to Ooo000OoO.oooo00O0oo0.
 */
package app.ui3

import androidx.datastore.preferences.protobuf.Ooo000OoO
import app.location.AppLog
import kotlinx.coroutines.CoroutineScope

class ImportErrorHandler2(private val viewModel: ErrorViewModel) :
    suspend (CoroutineScope, Throwable) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, e: Throwable) {
        viewModel.errorLiveData.postValue("ImportError:${e.localizedMessage}")
        Ooo000OoO.oooo00O0oo0("ImportError:", e.localizedMessage, AppLog.INSTANCE, e, 4)
    }

}
