/*
 * Binds a fixed annotated element so that AnnotationScanner instances can be mapped through one of
 * two static scanner callbacks. Each callback receives the element and the current scanner.
 */
package app.dispatch2;

import cn.hutool.core.annotation.scanner.AnnotationScanner;

import java.lang.reflect.AnnotatedElement;
import java.util.function.Function;

/**
 * Function that applies a scanner to the captured element, chosen by {@code kind}.
 */
public final class ElementScannerFunction implements Function {
    public final int kind;
    public final AnnotatedElement element;

    /**
     * The element is stored as given, and the selector picks case 0 or, for any other value, the
     * second callback.
     */
    public ElementScannerFunction(AnnotatedElement element, int kind) {
        this.kind = kind;
        this.element = element;
    }

    @Override
    public final Object apply(Object o) {
        return switch (kind) {
            case 0 -> AnnotationScanner.ooo0O0oOooO(element, (AnnotationScanner) o);
            default -> AnnotationScanner.Ooo000OoO(element, (AnnotationScanner) o);
        };
    }
}
