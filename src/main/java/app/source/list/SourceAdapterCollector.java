/*
 * Collects item lists and passes each to the SourceAdapter held in the owner's adapter value.
 */
package app.source.list;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class SourceAdapterCollector implements FlowCollector {
    public final SourceManager owner;

    public SourceAdapterCollector(SourceManager owner) {
        this.owner = owner;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        final List items = (List) value;
        ((SourceManager.SourceAdapter) owner.adapter.getValue()).updateItems(items);
        // updateItems is a plain call, so emit finishes right away and never suspends.
        return Unit.INSTANCE;
    }
}
