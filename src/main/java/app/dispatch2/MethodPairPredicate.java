/*
 * Turns five different two-argument checks into one Predicate by fixing the first two arguments at
 * construction and taking the tested object as the third. The cases cover method scanning,
 * synthesized-annotation filtering, filtering in a transforming collection, and two enum checks
 * that take a Function or a Func1 with a second captured value.
 */
package app.dispatch2;

import cn.hutool.core.annotation.CacheableSynthesizedAnnotationAttributeProcessor;
import cn.hutool.core.annotation.SynthesizedAnnotation;
import cn.hutool.core.annotation.scanner.MethodAnnotationScanner;
import cn.hutool.core.collection.TransCollection;
import cn.hutool.core.lang.func.Func1;
import cn.hutool.core.util.EnumUtil;

import java.lang.reflect.Method;
import java.util.function.Function;
import java.util.function.Predicate;

/**
 * Predicate that forwards to one of several captured lambda bodies, chosen by {@code kind}.
 */
public final class MethodPairPredicate implements Predicate {
    public final int kind;
    public final Object first, second;

    public MethodPairPredicate(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean test(Object o) {
        // Cases 0 to 3 match exactly, and any other selector uses the Func1 enum check. In case 3
        // and the default, the second captured value is passed uncast, so any type is accepted
        // there.
        return switch (kind) {
            case 0 -> MethodAnnotationScanner.o0oOoOOo0((MethodAnnotationScanner) first, (Method) second, (Method) o);
            case 1 -> CacheableSynthesizedAnnotationAttributeProcessor.Oo000oo0((String) first, (Class) second, (SynthesizedAnnotation) o);
            case 2 -> TransCollection.Oo00((TransCollection) first, (Predicate) second, o);
            case 3 -> EnumUtil.Oo000oo0((Function) first, second, (Enum) o);
            default -> EnumUtil.Ooo000OoO((Func1) first, second, (Enum) o);
        };
    }
}
