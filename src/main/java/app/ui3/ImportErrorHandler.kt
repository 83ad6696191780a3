/*
 * Sends an import failure both to errorLiveData observers and to the app log.
 */
package app.ui3

import app.location.AppLog

fun ErrorViewModel.onImportError(e: Throwable) {
    errorLiveData.postValue("ImportError:${e.localizedMessage}")
    AppLog.INSTANCE.record("ImportError:${e.localizedMessage}", e, false)
}
