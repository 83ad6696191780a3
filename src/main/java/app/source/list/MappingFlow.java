/*
 * Wraps an upstream flow so that each collection goes through a MappingCollector built from the
 * downstream collector and a fixed index. Nothing runs until collect is called.
 */
package app.source.list;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class MappingFlow implements Flow {
    public final Flow upstream;
    /**
     * Fixed at construction and passed to every MappingCollector this flow creates.
     */
    public final int index;

    public MappingFlow(Flow upstream, int index) {
        this.upstream = upstream;
        this.index = index;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        // A new MappingCollector is made per collect call, so separate collections do not share
        // that collector object.
        final Object collected = upstream.collect(
                new MappingCollector(collector, index), continuation);
        // Forwards the upstream's suspended marker so the caller waits; any other result becomes
        // Unit.
        return collected == IntrinsicsKt.getCOROUTINE_SUSPENDED() ?
                collected : Unit.INSTANCE;
    }
}
