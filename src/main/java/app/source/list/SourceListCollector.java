/*
 * Collects source lists, stores each on the owner, calls the owner's updateList, and then marks
 * loading from this collector's type.
 */
package app.source.list;

import app.state.LoadingState;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class SourceListCollector implements FlowCollector {
    public final SourceListHost owner;
    /**
     * Fixed at construction; emit sets loading true only when it equals 3, so for example type 2
     * gives false.
     */
    public final int type;

    public SourceListCollector(SourceListHost owner, int type) {
        this.owner = owner;
        this.type = type;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        SourceListHost owner = this.owner;
        // The owner's previous list is replaced by the cast value before updateList is called with
        // the owner.
        owner.sources = (List) value;
        SourceListHost.updateList(owner);
        ((LoadingState) owner.loadingState.getValue()).loading = type == 3;
        // No suspending call is made, so emit returns Unit directly.
        return Unit.INSTANCE;
    }
}
