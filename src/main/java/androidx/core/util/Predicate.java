/*
 * Functional interface for a one-argument boolean test, with default and static combinators that
 * return small Predicate objects. and and or build an Ooo000OoO holding both predicates; negate
 * and isEqual build an Oo000oo0. Those objects call back into the static bridge methods here,
 * which reach the private helpers holding the actual logic, so the mode number passed to each
 * constructor must match the branch in that class's test method.
 */
package androidx.core.util;

import android.annotation.SuppressLint;

import androidx.core.content.oooo0O00o0_2;

import java.util.Objects;

@SuppressLint({"UnknownNullness"})
public interface Predicate<T> {
    @SuppressLint({"MissingNullability"})
    default Predicate<T> and(@SuppressLint({"MissingNullability"}) Predicate<? super T> other) {
        Objects.requireNonNull(other);
        // Mode 1 makes Ooo000OoO.test route through Oo000oo0 below, giving this.test(x) &&
        // other.test(x).
        return new Ooo000OoO(this, other, 1);
    }

    static boolean Oo00(Object obj, Object obj2) {
        return _lambda$isEqual$4(obj, obj2);
    }

    private boolean _lambda$and$0(Predicate predicate, Object obj) {
        return test((T) obj) && predicate.test(obj);
    }

    @SuppressLint({"MissingNullability"})
    static <T> Predicate<T> isEqual(@SuppressLint({"MissingNullability"}) Object obj) {
        // A null target gets a separate predicate object, since the non-null path calls obj.equals
        // and would throw on null.
        return obj == null ? new oooo0O00o0_2(11) : new Oo000oo0(obj, 0);
    }

    private static boolean _lambda$isEqual$3(Object obj) {
        return Objects.isNull(obj);
    }

    private static boolean _lambda$isEqual$4(Object obj, Object obj2) {
        return obj.equals(obj2);
    }

    private boolean _lambda$negate$1(Object obj) {
        return !test((T) obj);
    }

    @SuppressLint({"MissingNullability"})
    default Predicate<T> negate() {
        return new Oo000oo0(this, 1);
    }

    @SuppressLint({"MissingNullability"})
    static <T> Predicate<T> not(@SuppressLint({"MissingNullability"}) Predicate<? super T> target) {
        Objects.requireNonNull(target);
        // Delegates to negate, so not(p).test(x) is !p.test(x); the cast adjusts only the generic
        // type.
        return (Predicate<T>) target.negate();
    }

    private boolean _lambda$or$2(Predicate predicate, Object obj) {
        return test((T) obj) || predicate.test(obj);
    }

    boolean test(T t);

    static boolean ooo0O0000O00(Object obj) {
        return _lambda$isEqual$3(obj);
    }

    // Static bridges let the combinator classes in this package call the private helpers above;
    // each just forwards its arguments.
    static boolean Oo000oo0(Predicate predicate, Predicate predicate2, Object obj) {
        return predicate._lambda$and$0(predicate2, obj);
    }

    static boolean Ooo000OoO(Predicate predicate, Object obj) {
        return predicate._lambda$negate$1(obj);
    }

    static boolean oooo0O00o0(Predicate predicate, Predicate predicate2, Object obj) {
        return predicate._lambda$or$2(predicate2, obj);
    }

    @SuppressLint({"MissingNullability"})
    default Predicate<T> or(@SuppressLint({"MissingNullability"}) Predicate<? super T> other) {
        Objects.requireNonNull(other);
        // Mode 0 selects the or branch in Ooo000OoO.test; swapping modes with and() would swap the
        // two operators.
        return new Ooo000OoO(this, other, 0);
    }
}
