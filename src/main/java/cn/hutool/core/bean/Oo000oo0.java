/*
 * Holds a class and an index so that one serializable Func0 object can stand for one of several
 * no-argument calls on that class. call() picks the target by the index on every run, and both
 * fields are fixed at construction.
 */
package cn.hutool.core.bean;

import cn.hutool.core.lang.func.Func0;
import cn.hutool.core.util.ReflectUtil;

import java.io.Serializable;

/**
 * 根据索引返回给定类对应的结果
 *
 * @see ReflectUtil#Oo000oo0(Class)
 * @see ReflectUtil#Oo00(Class)
 * @see ReflectUtil#ooo0O0oOooO(Class)
 */
public final class Oo000oo0<T> implements Func0<T>, Serializable {
    public final Class ooo0O0000O00;
    /**
     * Selects the branch in call(). 0, 1 and 2 are explicit, and any other value, negative ones
     * included, falls to the default branch.
     */
    public final int oooo0O00o0;

    public Oo000oo0(Class targetClass, int i) {
        this.oooo0O00o0 = i;
        this.ooo0O0000O00 = targetClass;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final T call() {
        switch (oooo0O00o0) {
        case 0:
            return (T) BeanUtil.Oo00(ooo0O0000O00);
            
        case 1:
            return (T) ReflectUtil.Oo000oo0(ooo0O0000O00);
           
        case 2:
            return (T) ReflectUtil.ooo0O0oOooO(ooo0O0000O00);

        default:
            return (T) ReflectUtil.Oo00(ooo0O0000O00);
        }
    }
}
