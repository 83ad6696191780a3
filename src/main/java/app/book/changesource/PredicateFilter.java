/*
 * Adapts a Kotlin Function1 into a java.util.function.Predicate. test passes its argument to the
 * function and unboxes the result.
 */
package app.book.changesource;

import java.util.function.Predicate;

import kotlin.jvm.functions.Function1;

/**
 * 将 Kotlin 函数包装为 Predicate
 */
public final class PredicateFilter implements Predicate {
    public final int type;

    public final Function1 function;

    public PredicateFilter(int type, Function1 function) {
        this.type = type;
        this.function = function;
    }

    @Override
    public final boolean test(Object t) {
        // Both branches invoke the function the same way, so type does not change the outcome. A
        // non-Boolean result fails the cast, and a null result fails unboxing.
        switch (type) {
            case 0:
                return (boolean) function.invoke(t);
            default:
                return (boolean) function.invoke(t);
        }
    }
}
