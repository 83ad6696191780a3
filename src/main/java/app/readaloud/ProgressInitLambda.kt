/*
 * Before collection starts, sets the task's progress to zero out of ids.size and shows a progress
 * line with an empty name in the notification.
 */
package app.readaloud

import com.talnodex.star.R
import kotlinx.coroutines.flow.FlowCollector

// 初始化进度
class ProgressInitLambda(
    private val task: BookSourceTask,
    private val ids: List<String>
) : suspend (FlowCollector<*>) -> Unit {
    override suspend operator fun invoke(flow: FlowCollector<*>) {
        task.total = ids.size
        task.completed = 0
        task.progressText = task.getString(R.string.progress_show, "", 0, task.total)
        task.updateNotification()
    }
}
