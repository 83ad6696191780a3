/*
 * Adapts one Consumer to two different static callbacks. The constructor stores a selector and
 * four captured arguments. accept casts those arguments, plus the consumed element, to the types
 * the chosen callback expects. Selector 0 routes to the generic annotation scanner and every other
 * value routes to the alias-link post-processor, so an unrecognised selector fails only through a
 * ClassCastException on the casts.
 */
package app.dispatch2;

import cn.hutool.core.annotation.AliasLinkAnnotationPostProcessor;
import cn.hutool.core.annotation.AnnotationAttribute;
import cn.hutool.core.annotation.AnnotationSynthesizer;
import cn.hutool.core.annotation.scanner.GenericAnnotationScanner;

import java.lang.annotation.Annotation;
import java.util.function.BiConsumer;
import java.util.function.BinaryOperator;
import java.util.function.Consumer;
import java.util.function.Predicate;

/**
 * Consumer that forwards to one of several captured lambda bodies, chosen by {@code kind}.
 */
public final class AnnotationConsumer implements Consumer {
    public final int kind;
    public final Object first, second, third, fourth;

    /**
     * Arguments are stored uncast, so a wrong type only surfaces later, as a ClassCastException
     * inside accept.
     */
    public AnnotationConsumer(int kind, Object first, Object second, Object third, Object fourth) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final void accept(Object o) {
        // The consumed element is passed last: as an Annotation for case 0 and as an
        // AnnotationAttribute otherwise.
        switch (kind) {
            case 0 -> GenericAnnotationScanner.o0oooOOooOO((GenericAnnotationScanner) first, (BiConsumer) second, (Integer) third, (Predicate) fourth, (Annotation) o);
            default -> AliasLinkAnnotationPostProcessor.ooo0O0oOooO((AliasLinkAnnotationPostProcessor) first, (AnnotationSynthesizer) second, (AnnotationAttribute) third, (BinaryOperator) fourth, (AnnotationAttribute) o);
        }
    }
}
