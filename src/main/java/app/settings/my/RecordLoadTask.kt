package app.settings.my

import app.util.gone
import app.util.visible
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads the last reading records ([searchRecords]) into the tab; with none, the "no record" text
 * shows instead of the list.
 */
internal class RecordLoadTask(
    private val fragment: SettingFragment,
    private val searchKey: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val records = withContext(Dispatchers.IO) { searchRecords(searchKey) }
        fragment.pendingRefresh = false
        fragment.recordAdapter.setItems(records)
        if (records.isEmpty()) {
            fragment.binding.pageTurnText.visible()
            fragment.binding.settingRecordRv.gone()
        } else {
            fragment.binding.pageTurnText.gone()
            fragment.binding.settingRecordRv.visible()
        }
    }
}
