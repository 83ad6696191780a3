/*
 * Sets the AppConfig status to the source_auto_changing string, resolved through the view model's
 * appContext().
 */
package app.ui2

import app.cache.AppConfig
import com.talnodex.star.R

class SourceAutoChangingLambda(private val viewModel: BookSourceViewModel) {
    suspend fun invoke(collector: kotlinx.coroutines.flow.FlowCollector<*>) {
        AppConfig.updateStatus(viewModel.appContext().getString(R.string.source_auto_changing))
    }
}
