/*
 * Provides one Function covering thirty small mappings used by annotation scanning, hash-id
 * encoding, and collection and string helpers. Its only state is the selector fixed at
 * construction. apply casts its argument to the type its case expects and returns the result as
 * Object. Several cases are plain reflection or stream steps, such as annotation to its type,
 * method to its annotations or name, and annotation array to stream.
 */
package app.dispatch2;

import cn.hutool.core.annotation.Alias;
import cn.hutool.core.annotation.AnnotationAttribute;
import cn.hutool.core.annotation.AnnotationUtil;
import cn.hutool.core.annotation.Hierarchical;
import cn.hutool.core.annotation.SynthesizedAnnotation;
import cn.hutool.core.annotation.SynthesizedAnnotationPostProcessor;
import cn.hutool.core.annotation.scanner.AbstractTypeAnnotationScanner;
import cn.hutool.core.annotation.scanner.AnnotationScanner;
import cn.hutool.core.annotation.scanner.ElementAnnotationScanner;
import cn.hutool.core.annotation.scanner.FieldAnnotationScanner;
import cn.hutool.core.annotation.scanner.GenericAnnotationScanner;
import cn.hutool.core.annotation.scanner.MetaAnnotationScanner;
import cn.hutool.core.codec.Hashids;
import cn.hutool.core.collection.IterUtil;
import cn.hutool.core.compiler.JavaSourceCompiler;
import cn.hutool.core.lang.func.Func1;
import cn.hutool.core.lang.func.LambdaUtil;
import cn.hutool.core.map.TreeEntry;
import cn.hutool.core.util.ObjectUtil;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Stream;

/**
 * Stateless function that forwards to one of several lambda bodies, chosen by {@code kind}.
 */
public final class DispatchFunction implements Function {
    public final int kind;

    public DispatchFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object o) {
        // Selectors 0 to 28 map one-to-one, and any other value falls to the compiler callback,
        // which needs a Map.Entry argument.
        return switch (kind) {
            case 0 -> AbstractTypeAnnotationScanner.ooGo0((Predicate) o);
            case 1 -> ((List) o).stream();
            case 2 -> AnnotationScanner.oooo0O00o0((Predicate) o);
            case 3 -> ElementAnnotationScanner.OOGO((Predicate) o);
            case 4 -> FieldAnnotationScanner.ooGo0((Predicate) o);
            case 5 -> GenericAnnotationScanner.o0oOoOOo0((Predicate) o);
            case 6 -> MetaAnnotationScanner.OG0Oo((Predicate) o);
            case 7 -> ((Annotation) o).annotationType();
            // Cases 8 and 9 compose by type: a Method mapped by 8 yields an Annotation[] that 9
            // turns into a Stream.
            case 8 -> ((Method) o).getAnnotations();
            case 9 -> Stream.of((Annotation[]) o);
            case 10 -> Hashids.ooGo0((Object[]) o);
            case 11 -> Hashids.Oo00((Object[]) o);
            case 12 -> Hashids.oOOGo((Character) o);
            case 13 -> Hashids.ooo0O0oOooO((Character) o);
            // Primitive results, such as order() here and the distances in cases 21 and 22, are
            // boxed because apply returns Object.
            case 14 -> ((SynthesizedAnnotationPostProcessor) o).order();
            // Case 15 only unwraps a TreeEntry's value, and the cast to AnnotationAttribute throws
            // if the entry holds anything else.
            case 15 -> ((AnnotationAttribute) ((TreeEntry) o).getValue());
            case 16 -> ((Alias) o).value();
            case 17 -> AnnotationUtil.aggregatingFromAnnotationWithMeta((Annotation[]) o);
            case 18 -> ((SynthesizedAnnotation) o).getAnnotation();
            case 19 -> ((AnnotationAttribute) o).getValue();
            case 20 -> ((Method) o).getName();
            case 21 -> ((Hierarchical) o).getVerticalDistance();
            case 22 -> ((Hierarchical) o).getHorizontalDistance();
            case 23 -> LambdaUtil.getFieldName((Func1) o);
            case 24 -> IterUtil.ooo0O0000O00(o);
            case 25 -> IterUtil.ooGo0(o);
            case 26 -> IterUtil.Ooo000OoO(o);
            case 27 -> ObjectUtil.toString(o);
            // Cases 27 and 28 both stringify, but through different helpers; String.valueOf turns
            // null into the text "null".
            case 28 -> String.valueOf(o);
            default -> JavaSourceCompiler.Oo000oo0((Map.Entry) o);
        };
    }
}
