/*
 * Combines a PinyinComparator and a key extractor into a raw Comparator. compare() forwards both,
 * plus the two objects, to one of two CompareUtil helpers.
 */
package cn.hutool.core.comparator;

import java.util.Comparator;
import java.util.function.Function;

/**
 * 比较器工具类函数
 */
public final class Oo000oo0 implements Comparator {
    public final PinyinComparator ooo0O0000O00;
    public final Function ooo0O0oOooO;

    public final int oooo0O00o0;

    public Oo000oo0(PinyinComparator comparator, Function keyExtractor, int i) {
        this.oooo0O00o0 = i;
        this.ooo0O0000O00 = comparator;
        this.ooo0O0oOooO = keyExtractor;
    }

    @Override
    public final int compare(Object t1, Object t2) {
        // Index 0 selects the first helper and every other value selects the second. The arguments
        // are passed in the same order either way.
        switch (oooo0O00o0) {
        case 0:
            return CompareUtil.Oo000oo0(ooo0O0000O00,ooo0O0oOooO,t1, t2);
           
        default:
            return CompareUtil.Ooo000OoO(ooo0O0000O00, ooo0O0oOooO, t1, t2);
        }
    }
}
