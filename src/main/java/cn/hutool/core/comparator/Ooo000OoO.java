/*
 * Stores two untyped values and an index, and interprets them only inside compare(). For index 0
 * they are an IndexedComparator and a Function; for any other index they are a field-name array
 * and a class.
 */
package cn.hutool.core.comparator;

import java.util.Comparator;
import java.util.function.Function;

/**
 * 比较器实现
 */
public final class Ooo000OoO implements Comparator {
    public final Object ooo0O0000O00;
    public final Object ooo0O0oOooO;
    public final int oooo0O00o0;

    /**
     * 构造
     *
     * @param i 分派索引
     * @param fieldNames 第一个参数
     * @param obj 第二个参数
     */
    public Ooo000OoO(int i, Object fieldNames, Object obj) {
        this.oooo0O00o0 = i;
        this.ooo0O0000O00 = fieldNames;
        this.ooo0O0oOooO = obj;
    }

    @Override
    public final int compare(Object o1, Object o2) {
        // The casts run on each comparison, so a wrongly typed pair given to the constructor only
        // shows up as a ClassCastException once comparing starts.
        switch (oooo0O00o0) {
        case 0:
            return CompareUtil.Oo00((IndexedComparator) ooo0O0000O00, (Function) ooo0O0oOooO, o1, o2);

        default:
            return FieldsComparator.Ooo000OoO((String[]) ooo0O0000O00, (Class<?>) ooo0O0oOooO, o1, o2);
        }
    }
}
