/*
 * Loads groups, then sources, on the IO dispatcher one after the other. The dialog's list is
 * refreshed only after both are assigned.
 */
package app.contracts

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadListsJob(private val owner: SearchScopeDialog) {
    suspend fun run() {
        owner.groups = withContext(Dispatchers.IO) {
            LoadGroupsJob().run()
        }
        owner.sources = withContext(Dispatchers.IO) {
            LoadSourcesJob().run()
        }
        owner.refreshList()
    }
}
