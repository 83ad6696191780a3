/*
 * Lets one Supplier class stand for two deferred Hutool calls, chosen by kind, holding a target
 * and two arguments until get runs. With kind 0 the target is a Supplier2 and first and second are
 * passed through uncast. With any other kind the target is a SynthesizedAnnotationProxy invoked
 * with a Method and an Object[] of arguments.
 */
package app.util.func;

import cn.hutool.core.annotation.SynthesizedAnnotationProxy;
import cn.hutool.core.lang.func.Supplier2;

import java.lang.reflect.Method;
import java.util.function.Supplier;

public final class DelegatingSupplier implements Supplier {

    public final int kind;
    public final Object target;
    public final Object first;
    public final Object second;

    public DelegatingSupplier(Object target, int kind, Object first, Object second) {
        this.kind = kind;
        this.target = target;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                {
                    Object firstArg = first;
                    Object secondArg = second;
                    return Supplier2.Ooo000OoO((Supplier2) target, firstArg, secondArg);
                }
            default:
                {
                    // Fields are cast only here, so a wrong type shows up as ClassCastException at
                    // get, not at construction.
                    Method method = (Method) first;
                    Object[] args = (Object[]) second;
                    return SynthesizedAnnotationProxy.o0oOoOOo0((SynthesizedAnnotationProxy) target, method, args);
                }
        }
    }
}
