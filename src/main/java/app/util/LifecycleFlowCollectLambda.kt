package app.util

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.Flow

// Waits for a signal while no update is pending, then forwards the flow into the producer channel.
suspend fun LifecycleFlowCollectLambda(
	updateFlag: Ref.IntRef,
	signal: ReceiveChannel<Unit>,
	flow: Flow<Any?>,
	channel: ProducerScope<Any?>
) {
	// A nonzero flag means an update is pending, so collection starts without consuming a signal.
	if (updateFlag.element == 0)
		signal.receive()
	flow.collect(ChannelFlowCollector(updateFlag, channel))
}
