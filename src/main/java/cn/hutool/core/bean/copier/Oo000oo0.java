/*
 * Turns an index into a BiPredicate whose test() forwards both arguments to one of two static
 * helpers. The index is fixed at construction.
 */
package cn.hutool.core.bean.copier;

import cn.hutool.core.map.LinkedForestMap;

import java.lang.reflect.Field;
import java.util.function.BiPredicate;

/**
 * 按索引分派的二元断言
 */
public final class Oo000oo0<T, V> implements BiPredicate<T, V> {
    public final int Ooo000OoO;

    public Oo000oo0(int i) {
        this.Ooo000OoO = i;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final boolean test(T t1, V t2) {
        // Index 0 expects a Field as its first argument. Every other index expects an Integer and
        // a TreeEntryNode, and a mismatched argument fails on the cast.
        switch (Ooo000OoO) {
        case 0:
            return CopyOptions.Oo00((Field) t1, t2);

        default:
            return LinkedForestMap.TreeEntryNode.oooo0O00o0((Integer) t1, (LinkedForestMap.TreeEntryNode) t2);
        }
    }
}
