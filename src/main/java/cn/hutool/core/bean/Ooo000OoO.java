/*
 * Adapts a stored Func0 and an index into a Function, so the supplier can be passed where a
 * mapping function is expected. apply() forwards the supplier and its argument to the static
 * helper chosen by the index.
 */
package cn.hutool.core.bean;

import cn.hutool.core.lang.Singleton;
import cn.hutool.core.lang.func.Func0;
import cn.hutool.core.map.ReferenceConcurrentMap;

import java.util.function.Function;

/**
 * 缓存中查找
 *
 * @see BeanInfoCache#Ooo000OoO
 * @see BeanDescCache#Ooo000OoO
 * @see Singleton#Oo000oo0
 * @see ReferenceConcurrentMap#oOOGo
 * @see Function#apply(Object)
 */
public final class Ooo000OoO<T, V> implements Function<T, V> {
    public final Func0 ooo0O0000O00;

    public final int oooo0O00o0;

    public Ooo000OoO(Func0 supplier, int i) {
        this.oooo0O00o0 = i;
        this.ooo0O0000O00 = supplier;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final V apply(T cls) {
        // The argument is cast per branch: to Class for 0 and 1, to String for 2, and left uncast
        // for any other index. An argument of the wrong type therefore fails with
        // ClassCastException before the helper runs.
        switch (oooo0O00o0) {
        case 0:
            return (V) BeanDescCache.Ooo000OoO(ooo0O0000O00, (Class) cls);

        case 1:
            return (V) BeanInfoCache.Ooo000OoO(ooo0O0000O00, (Class) cls);

        case 2:
            return (V) Singleton.Oo000oo0(ooo0O0000O00, (String) cls);

        default:
            return (V) ReferenceConcurrentMap.oOOGo(ooo0O0000O00, cls);
        }
    }
}
