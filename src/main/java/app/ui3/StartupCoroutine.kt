/*
 * Runs when the download screen starts. It awaits a region check, then shows the download list,
 * subscribes observers to the view model's events and imports the source URI from the launching
 * intent. Content URIs this process may already read are imported at once, and other URIs first go
 * through a storage permission request. The screen finishes when the check returns true or the
 * intent carries no data URI.
 */
package app.ui3

import app.util.UriUtils
import android.content.Intent
import android.os.Process
import AppHolder.AppContextHolder
import app.audio.DeniedCallback
import app.events.CompositeHandler
import app.events.PermissionGroups
import app.events.PermissionRequest
import app.location.LocationFetcher
import app.location.RegionCheckCoroutine
import app.ui2.LiveDataObserver
import com.talnodex.star.R

suspend fun DownloadFragment.startup() {
    val fetcher = LocationFetcher.semaphore
    val respCode = kotlinx.coroutines.OOoOoo0_2.oOOGo(
        RegionCheckCoroutine(fetcher),
        kotlinx.coroutines.oO0OOo0_2.Oo000oo0
    )
    // A true result closes the screen before any observer is registered.
    if (respCode as Boolean) {
        finish()
        return
    }
    binding.downloadList.show()
    // All observers are registered before any import starts, so the results that importSource
    // posts reach them.
    viewModel.showListEvent.observe(this, LiveDataObserver(20, ShowListObserver(this)))
    viewModel.showDataEvent.observe(this, LiveDataObserver(20, ShowDataObserver(this)))
    viewModel.errorLiveData.observe(this, LiveDataObserver(20, ShowListDataObserver(this)))
    viewModel.updateEvent.observe(this, LiveDataObserver(20, UpdateObserver(this)))
    viewModel.flagEvent.observe(this, LiveDataObserver(20, FlagObserver(this)))
    viewModel.resultEvent.observe(this, LiveDataObserver(20, ResultObserver(this)))
    val sourceUri = intent.data
    if (sourceUri != null) {
        // checkUriPermission returns 0 (PERMISSION_GRANTED) only when this pid and uid already
        // hold read access.
        if (UriUtils.isContentUri(sourceUri) && 
            AppContextHolder.getAppContext().checkUriPermission(sourceUri, Process.myPid(), Process.myUid(), Intent.FLAG_GRANT_READ_URI_PERMISSION) == 0) {
            viewModel.importSource(sourceUri)
        } else {
            // Otherwise storage permission is requested. The granted callback keeps sourceUri so
            // the import can proceed after approval.
            val compositeHandler = CompositeHandler(0)
            compositeHandler.addPermissions(*PermissionGroups.STORAGE.copyOf())
            compositeHandler.rationale(R.string.tip_perm_request_storage)
            compositeHandler.onGranted(PermissionGrantedCallback(this, sourceUri))
            val permissionRequest = compositeHandler.permissionRequest as PermissionRequest
            // The denied handler is set on the request before request() runs, so a denial is
            // handled.
            permissionRequest.deniedCallback = DeniedCallback(PermissionCallback(this))
            compositeHandler.request()
        }
    } else {
        // With no data URI there is nothing to import.
        finish()
    }
}
