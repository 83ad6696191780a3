/*
 * Adapts four hutool helpers to a single Function, choosing one by the mode in oooo0O00o0 and
 * combining the argument with two captured objects. Modes 0 and 1 call annotation synthesizer and
 * proxy helpers, and mode 2 calls BeanUtil with a class and CopyOptions. Any other mode calls
 * ReferenceConcurrentMap with a function, a captured value and a Reference argument.
 */
package cn.hutool.core.annotation;

import cn.hutool.core.bean.BeanUtil;
import cn.hutool.core.bean.copier.CopyOptions;
import cn.hutool.core.map.ReferenceConcurrentMap;

import java.lang.ref.Reference;
import java.lang.reflect.Method;
import java.util.function.BiFunction;
import java.util.function.Function;

public final class Oo000oo0 implements Function {

    public final int oooo0O00o0;
    public final Object ooo0O0000O00;
    public final Object ooo0O0oOooO;

    public Oo000oo0(int i1, Object objl, Object o2) {
        this.oooo0O00o0 = i1;
        this.ooo0O0000O00 = objl;
        this.ooo0O0oOooO = o2;
    }

    /**
     * Stores the class in ooo0O0oOooO and the options in ooo0O0000O00, the slots mode 2 reads, so
     * this matches the three-argument form called with (2, options, class).
     */
    public Oo000oo0(Class class1, CopyOptions copyOptions) {
        this.oooo0O00o0 = 2;
        this.ooo0O0oOooO = class1;
        this.ooo0O0000O00 = copyOptions;
    }

    @Override
    public final Object apply(Object object) {

        int i = this.oooo0O00o0;
        switch (i) {
            case 0:
                Class aClass = (Class) object;
                Class class2 = (Class) ooo0O0oOooO;
                AbstractAnnotationSynthesizer synthesizer = (AbstractAnnotationSynthesizer) ooo0O0000O00;
                return AbstractAnnotationSynthesizer.Ooo000OoO(synthesizer, class2, aClass);
            case 1:
                BiFunction function = (BiFunction) object;
                Method method = (Method) ooo0O0000O00;
                Object[] objArr = (Object[]) ooo0O0oOooO;
                return SynthesizedAnnotationProxy.ooo0O0oOooO(method, objArr, function);
            case 2:
                return BeanUtil.ooGo0((Class) ooo0O0oOooO, (CopyOptions) ooo0O0000O00, object);
            default:
                return ReferenceConcurrentMap.OoooO0OO00o((Function) ooo0O0000O00, ooo0O0oOooO, (Reference) object);

            }
    }
}
