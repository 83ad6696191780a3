package app.main

import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation

/** The update flow's source: emits the queued book urls (QueueDrainCollector); [value] is not read. */
class DrainBlock(
    private val value: Any?,
    completion: Continuation<*>?,
    private val viewModel: BookSourceViewModel,
) : suspend (FlowCollector<String>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<String>) {
        QueueDrainCollector(viewModel).drain(collector)
    }
}
