/*
 * Wraps one captured target in a Consumer whose accept routes each element to one of nine actions,
 * chosen by the selector set at construction. The target plays a different role per selector: a
 * BiConsumer to forward to, a synthesizer, a builder, a converter registry, a dictionary, a map, a
 * URL builder or a map entry. The consumed element supplies the other argument. Case 7 calls an
 * instance method directly; every other case goes through a static callback.
 */
package app.dispatch2;

import cn.hutool.core.annotation.AbstractAnnotationSynthesizer;
import cn.hutool.core.annotation.SynthesizedAnnotationPostProcessor;
import cn.hutool.core.annotation.scanner.ElementAnnotationScanner;
import cn.hutool.core.builder.GenericBuilder;
import cn.hutool.core.convert.Converter;
import cn.hutool.core.convert.ConverterRegistry;
import cn.hutool.core.lang.Dict;
import cn.hutool.core.lang.func.Func0;
import cn.hutool.core.lang.tree.Tree;
import cn.hutool.core.map.MapUtil;
import cn.hutool.core.net.url.UrlBuilder;

import java.lang.annotation.Annotation;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Consumer;

import org.jsoup.parser.Tag;

/**
 * Consumer that forwards to one of several lambda bodies over the captured target, chosen by {@code kind}.
 */
public final class ConsumerAdapter implements Consumer {
    public final int kind;
    public final Object target;

    /**
     * The constructor takes the target before the selector, the reverse of the field order, and
     * validates neither.
     */
    public ConsumerAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object o) {
        // Selectors 0 to 7 are matched exactly, and any other value, such as 8 or -1, reaches the
        // Tag callback with the target cast to Map.Entry.
        switch (kind) {
            case 0 -> ElementAnnotationScanner.o0oooOOooOO((BiConsumer) target, (Annotation) o);
            case 1 -> AbstractAnnotationSynthesizer.Oo00((AbstractAnnotationSynthesizer) target, (SynthesizedAnnotationPostProcessor) o);
            case 2 -> GenericBuilder.Oo000oo0(target, (Consumer) o);
            case 3 -> ConverterRegistry.Ooo000OoO((ConverterRegistry) target, (Converter) o);
            case 4 -> Dict.Ooo000OoO((Dict) target, (Func0) o);
            case 5 -> MapUtil.ooo0O0000O00((LinkedHashMap) target, (Map.Entry) o);
            case 6 -> Tree.Ooo000OoO((Consumer) target, (Tree) o);
            // Each consumed String is added as a path segment on the captured UrlBuilder, and the
            // builder's return value is discarded.
            case 7 -> ((UrlBuilder) target).addPathSegment((String) o);
            default -> Tag.oooo0O00o0((Map.Entry) target, (Tag) o);
        }
    }
}
