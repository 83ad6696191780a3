package app.ui3

import app.location.AppLog
import kotlinx.coroutines.CoroutineScope

class ImportErrorHandler2(private val viewModel: ErrorViewModel) :
    suspend (CoroutineScope, Throwable) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, e: Throwable) {
        // postValue is used because this may run off the main thread.
        viewModel.errorLiveData.postValue("ImportError:${e.localizedMessage}")
        // The same message is also logged along with the throwable.
        AppLog.logInternal(AppLog.INSTANCE, "ImportError:" + e.localizedMessage, e, 4)
    }

}
