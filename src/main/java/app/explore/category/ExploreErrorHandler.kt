/*
 * Records a failed explore flow through AppLog and shows the error message as a toast, but only
 * while the fragment still has a context.
 */
package app.explore.category

import app.location.AppLog
import app.util.showToast
import kotlinx.coroutines.flow.FlowCollector

/**
 * Handles explore errors.
 */
class ExploreErrorHandler(private val fragment: ExploreMineFragment) {
    suspend operator fun invoke(collector: FlowCollector<*>, error: Throwable) {
        AppLog.INSTANCE.record("分类推荐页面出错", error, false)
        fragment.context?.let {
            it.showToast(error.message)
        }
    }
}
