/*
 * Collects lists from a flow and pushes each one into the owner's adapter, keeping the adapter's
 * current page. The owner's emitted flag is shared state: it is set after every list, and once it
 * is true each later list also calls setResult(-1) on the owner. After each list the collector
 * pauses 100 ms before returning, so the producing flow waits at least that long between lists.
 */
package app.result;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.flow.FlowCollector;

public final class ResultCollector implements FlowCollector {
    public final ReplaceRuleActivity owner;

    public ResultCollector(ReplaceRuleActivity owner) {
        this.owner = owner;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        ReplaceRuleActivity owner = this.owner;
        final List results = (List) value;
        // The first list seen while emitted is false skips setResult; every list after it, once
        // the flag below is set, calls it.
        if (owner.emitted) {
            owner.setResult(-1);
        }
        // Passing the adapter's own currentPage back keeps the page unchanged; false is the third
        // argument on each call from this collector.
        owner.getAdapter().submitList(results, owner.getAdapter().currentPage, false);
        // Set only after the submit, so the check above sees the value left by the previous list.
        owner.emitted = true;

        // A sequential flow cannot emit again until emit returns, so this 100 ms delay spaces
        // successive lists at least 100 ms apart.
        final Object delay = DelayKt.delay(100L, continuation);
        // If delay suspended, its marker is handed back so the caller waits; otherwise the delay
        // already finished and Unit ends the emit.
        return delay == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? delay : Unit.INSTANCE;
    }
}
