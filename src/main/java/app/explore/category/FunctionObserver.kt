/*
 * Adapts plain Kotlin functions and several callback types into LiveData observers whose identity
 * is that of the wrapped function. Each constructor records in kind which source type it received
 * and casts the callback to a one-argument function. onChanged forwards every value to that
 * function.
 */
package app.explore.category

import androidx.lifecycle.Observer
import app.book.changecover.ChangeCoverCallback
import app.book.changesource.ChangeSourceCallback
import app.book.changesource.ChangeSourceListener
import app.home.HomeDataObserver
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionAdapter

/**
 * Wraps a function as a LiveData [Observer]; equality and hash code follow the wrapped function.
 */
@Suppress("UNCHECKED_CAST")
class FunctionObserver : Observer<Any?>, FunctionAdapter {

    val kind: Int
    val function: Function1<Any?, Any?>

    constructor(function: Function1<Any?, Unit>) {
        kind = 0
        this.function = function
    }

    constructor(function: HomeDataObserver) {
        kind = 1
        // The cast succeeds only if the callback object is itself a one-argument function;
        // otherwise construction throws ClassCastException.
        this.function = function as Function1<Any?, Any?>
    }

    constructor(function: ChangeCoverCallback) {
        kind = 2
        this.function = function as Function1<Any?, Any?>
    }

    constructor(function: ChangeSourceListener) {
        kind = 3
        this.function = function as Function1<Any?, Any?>
    }

    constructor(function: ChangeSourceCallback) {
        kind = 4
        this.function = function as Function1<Any?, Any?>
    }

    override fun onChanged(t: Any?) {
        function.invoke(t)
    }

    final override fun getFunctionDelegate(): kotlin.Function<*> {
        return function
    }

    override fun equals(other: Any?): Boolean {
        // Any observer that is also a FunctionAdapter and wraps an equal function counts as equal,
        // so separately built wrappers of one callback compare equal.
        return if (other !is Observer<*> || other !is FunctionAdapter) {
            false
        } else {
            function == other.getFunctionDelegate()
        }
    }

    /**
     * Hashes the wrapped function so that equal wrappers share a hash code.
     */
    override fun hashCode(): Int {
        return function.hashCode()
    }

}
