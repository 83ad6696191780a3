/*
 * Wraps one mapper function and an index into a Function whose apply() hands the mapper and the
 * input to one of three static helpers.
 */
package cn.hutool.core.collection;

import cn.hutool.core.stream.CollectorUtil;

import java.util.Map;
import java.util.function.Function;

/**
 * 流式操作
 *
 * @see CollStreamUtil#Oo000oo0
 * @see CollectorUtil#Oo000oo0
 * @see CollStreamUtil#Ooo000OoO
 */
public final class Ooo000OoO<T> implements Function<T, Object> {
    public final Function ooo0O0000O00;

    public final int oooo0O00o0;

    public Ooo000OoO(Function mapper,int i) {
        this.oooo0O00o0 = i;
        this.ooo0O0000O00=mapper;
    }

    @Override
    public final Object apply(T t) {
        // Indexes 0 and 1 pass the input unchanged to CollStreamUtil. Any other index casts the
        // input to Map before the call, so an input that is not a Map fails there.
        switch (oooo0O00o0) {
        case 0:
            return CollStreamUtil.Oo000oo0(ooo0O0000O00, t);
           
        case 1:
            return CollStreamUtil.Ooo000OoO(ooo0O0000O00,t);
      
        default:
            return CollectorUtil.Oo000oo0(ooo0O0000O00, (Map) t);
        }
    }
}
