/*
 * Relays each value the flow emits into the producer's channel.
 */
package app.util

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.FlowCollector

class ChannelFlowCollector(
	private val updateFlag: Ref.IntRef,
	private val channel: ProducerScope<Any?>
) : FlowCollector<Any?> {
	override suspend fun emit(value: Any?) {
		// Zero makes the next LifecycleFlowCollectLambda run wait for a signal before collecting.
		updateFlag.element = 0
		channel.channel.send(value)
	}
}
