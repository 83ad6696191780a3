/*
 * Selects one of three two-argument operations by kind: Long addition, a
 * SynthesizedAnnotationProxy call with a method and argument array, or Opt.peek with a consumer.
 */
package functions;

import cn.hutool.core.annotation.SynthesizedAnnotationProxy;
import cn.hutool.core.lang.Opt;

import java.lang.reflect.Method;
import java.util.function.BiFunction;
import java.util.function.Consumer;

public final class BinaryOpFunction implements BiFunction {

    // selects which operation apply performs
    public final int kind;

    public BinaryOpFunction(int i2) {
        this.kind = i2;
    }

    @Override
    public final Object apply(Object object, Object object2) {
        switch (kind) {
            case 0:
                // Unboxing throws on a null operand, and sums wrap on overflow: Long.MAX_VALUE
                // plus 1 gives Long.MIN_VALUE.
                return Long.sum((Long) object, (Long) object2);
            case 1:
                Method method = (Method) object;
                return SynthesizedAnnotationProxy.ccO0O0O(method, (Object[]) object2);
            default:
                return ((Opt) object).peek((Consumer) object2);
        }
    }
}
