/*
 * Emits every queued pending book into a flow collector, polling until the queue returns null.
 */
package app.main

import kotlinx.coroutines.flow.FlowCollector

class QueueDrainCollector(private val viewModel: BookSourceViewModel) {

    suspend fun drain(collector: FlowCollector<String>) {
        while (true) {
            val item = viewModel.pendingBooks.poll() ?: break
            collector.emit(item)
        }
    }

}
