/*
 * Collects rule lists from a flow, hands each to the owner's adapter at its current page, then
 * asks the owner to refresh its rules. It never suspends.
 */
package app.rules;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class RuleListCollector implements FlowCollector {
    public final RuleListHost owner;

    public RuleListCollector(RuleListHost owner) {
        this.owner = owner;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        List rules = (List) value;
        RuleListHost owner = this.owner;
        // The page argument is read from the same adapter, so submitting does not move the list to
        // another page.
        owner.getAdapter().submitList(rules, owner.getAdapter().currentPage, false);
        // Runs after the submit, so refreshRules is called once the new list has been handed to
        // the adapter.
        owner.refreshRules();
        return Unit.INSTANCE;
    }
}
