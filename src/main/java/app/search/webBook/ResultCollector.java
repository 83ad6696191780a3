/*
 * Collects flow emissions into a list supplied by the caller, who keeps ownership and reads the
 * accumulated results after collection; kind picks how each value is added.
 */
package app.search.webBook;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class ResultCollector implements kotlinx.coroutines.flow.FlowCollector {

    // 0: adds every element of an emitted list, otherwise adds the emitted string
    public final int kind;
    public final ArrayList results;

    public ResultCollector(ArrayList results, int kind) {
        this.kind = kind;
        this.results = results;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        switch (this.kind) {
            case 0:
                List list = (List) value;
                this.results.addAll((Collection) list);
                return Unit.INSTANCE;
            default:
                String text = (String) value;
                // Throws CancellationException when the collecting coroutine's job has been
                // cancelled, stopping before the string is added.
                kotlinx.coroutines.JobKt.ensureActive(continuation.getContext());
                results.add(text);
                return Unit.INSTANCE;
        }

    }
}
