/*
 * Collects twenty-four tests into one Predicate keyed by a selector fixed at construction. The
 * tested object is cast per case to an Annotation, Class, Method, Annotation array, Character,
 * tree node, registry entry or plain Object. It is then handed to a static check or a standard
 * library test. The instance holds only the selector, so the same instance can be reused for every
 * element tested.
 */
package app.dispatch2;

import app.registry.RegistryEntry;

import cn.hutool.core.annotation.AnnotationUtil;
import cn.hutool.core.annotation.scanner.AbstractTypeAnnotationScanner;
import cn.hutool.core.annotation.scanner.AnnotationScanner;
import cn.hutool.core.annotation.scanner.ElementAnnotationScanner;
import cn.hutool.core.annotation.scanner.FieldAnnotationScanner;
import cn.hutool.core.annotation.scanner.GenericAnnotationScanner;
import cn.hutool.core.annotation.scanner.MetaAnnotationScanner;
import cn.hutool.core.annotation.scanner.MethodAnnotationScanner;
import cn.hutool.core.annotation.scanner.TypeAnnotationScanner;
import cn.hutool.core.convert.impl.EnumConverter;
import cn.hutool.core.map.LinkedForestMap;
import cn.hutool.core.text.csv.CsvParser;
import cn.hutool.core.util.ArrayUtil;
import cn.hutool.core.util.CharUtil;
import cn.hutool.core.util.ModifierUtil;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.util.Objects;
import java.util.function.Predicate;

/**
 * Stateless predicate that forwards to one of several lambda bodies, chosen by {@code kind}.
 */
public final class ScannerPredicate implements Predicate {
    public final int kind;

    public ScannerPredicate(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean test(Object o) {
        // Selectors 0 to 22 match exactly, and any other value reaches the EnumConverter check
        // with a Method argument. A wrong selector therefore surfaces as a ClassCastException
        // rather than a false result.
        return switch (kind) {
            case 0 -> AbstractTypeAnnotationScanner.OOGO((Annotation) o);
            case 1 -> AnnotationScanner.Oo000oo0((Annotation) o);
            case 2 -> ElementAnnotationScanner.ooGo0((Annotation) o);
            case 3 -> FieldAnnotationScanner.OOGO((Annotation) o);
            case 4 -> GenericAnnotationScanner.OG0Oo((Class) o);
            case 5 -> GenericAnnotationScanner.OOGO((Class) o);
            case 6 -> GenericAnnotationScanner.OoooO0OO00o((Annotation) o);
            case 7 -> MetaAnnotationScanner.OOGO((Annotation) o);
            case 8 -> MetaAnnotationScanner.OoooO0OO00o((Annotation) o);
            case 9 -> MethodAnnotationScanner.o0oooOOooOO((Class) o);
            case 10 -> MethodAnnotationScanner.OG0Oo((Method) o);
            case 11 -> TypeAnnotationScanner.o0oooOOooOO((Class) o);
            // Case 12 is false for both a null and a zero-length array, and true for one or more
            // annotations.
            case 12 -> ArrayUtil.isNotEmpty((Annotation[]) o);
            // Cases 13, 15 and 20 all test only for null. They differ only in the cast applied
            // first, which throws for a non-null object of the wrong type.
            case 13 -> Objects.nonNull((Annotation) o);
            case 14 -> AnnotationUtil.isAttributeMethod((Method) o);
            case 15 -> Objects.nonNull(o);
            case 16 -> LinkedForestMap.TreeEntryNode.Goo0O((LinkedForestMap.TreeEntryNode) o);
            case 17 -> LinkedForestMap.TreeEntryNode.Oo00((LinkedForestMap.TreeEntryNode) o);
            // Case 18 unboxes the Character, so a null element throws NullPointerException instead
            // of returning false.
            case 18 -> CharUtil.isBlankChar((Character) o);
            case 19 -> CsvParser.Oo000oo0((Character) o);
            case 20 -> Objects.nonNull((RegistryEntry) o);
            case 21 -> ModifierUtil.isStatic((Method) o);
            case 22 -> EnumConverter.ooo0O0000O00((Method) o);
            default -> EnumConverter.ooGo0((Method) o);
        };
    }
}
