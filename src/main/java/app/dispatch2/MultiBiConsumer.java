/*
 * Provides one BiConsumer for six pair-handling steps: annotation scanning, link post-processing,
 * aggregate annotation collection, map conversion, a collector accumulator, and an inline
 * case-insensitive de-duplication step. Up to three captured objects are stored and passed ahead
 * of each (t, u) pair. The second constructor fixes the selector to 4 for the collector path.
 */
package app.dispatch2;

import cn.hutool.core.annotation.AbstractLinkAnnotationPostProcessor;
import cn.hutool.core.annotation.AnnotationAttribute;
import cn.hutool.core.annotation.AnnotationSynthesizer;
import cn.hutool.core.annotation.GenericSynthesizedAggregateAnnotation;
import cn.hutool.core.annotation.SynthesizedAnnotation;
import cn.hutool.core.annotation.scanner.GenericAnnotationScanner;
import cn.hutool.core.convert.ConverterRegistry;
import cn.hutool.core.convert.impl.MapConverter;
import cn.hutool.core.stream.CollectorUtil;

import java.lang.annotation.Annotation;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeSet;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.function.Supplier;

/**
 * BiConsumer that forwards to one of several captured lambda bodies, chosen by {@code kind}.
 */
public final class MultiBiConsumer implements BiConsumer {
    public final int kind;
    public final Object first, second, third;

    /**
     * Arguments run first, selector, second, third. Used with selector 4, this form must receive a
     * Function, a BiConsumer and a Supplier in that order.
     */
    public MultiBiConsumer(Object first, int kind, Object second, Object third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Function, supplier and consumer land in first, third and second; this crossed layout matches
     * how case 4 casts them.
     */
    public MultiBiConsumer(Function function, Supplier supplier, BiConsumer consumer) {
        this.kind = 4;
        this.first = function;
        this.third = supplier;
        this.second = consumer;
    }

    @Override
    public final void accept(Object t, Object u) {
        // Cases 0 to 4 match exactly, and any other selector runs the inline de-duplication block,
        // which expects a Locale, a TreeSet and a Map.
        switch (kind) {
            case 0 -> {
                GenericAnnotationScanner.ooGo0(((GenericAnnotationScanner) first), (BiConsumer) second, (Predicate) third, (Integer) t, (List) u);
            }
            case 1 -> {
                AbstractLinkAnnotationPostProcessor.Oo000oo0((AbstractLinkAnnotationPostProcessor) first, (AnnotationSynthesizer) second, (SynthesizedAnnotation) third, (String) t, (AnnotationAttribute) u);
            }
            case 2 -> {
                GenericSynthesizedAggregateAnnotation.ooo0O0000O00((GenericSynthesizedAggregateAnnotation) first, (LinkedHashMap) second, (Annotation) third, (Integer) t, (Annotation) u);
            }
            case 3 -> {
                MapConverter.Ooo000OoO((MapConverter) first, (ConverterRegistry) second, (Map) third, t, u);
            }
            case 4 -> {
                CollectorUtil.o0oOoOOo0((Function) first, (Supplier) third, (BiConsumer) second, (Map) t, u);
            }
            default -> {
                // keeps the first value seen for each lower-cased key
                String key = (String) t;
                Integer value = (Integer) u;
                // Lower-casing uses the captured locale, so the same key can fold differently
                // under different locales, and a null key throws NullPointerException here.
                String s = key.toLowerCase((Locale) first);
                // TreeSet.add returns false when the set already holds the folded key, judged by
                // the set's ordering rather than equals. For example, "Id"=1 then "ID"=2 both fold
                // to "id", and the map keeps 1.
                if (((TreeSet) second).add(s)) {
                    ((Map) third).put(s, value);
                }
            }
        }
    }
}
