/*
 * Wraps a key mapper and a value mapper into a two-argument accumulator. It forwards the container
 * t and the element u, together with both mappers, to a helper chosen by the index.
 */
package cn.hutool.core.collection;

import cn.hutool.core.stream.CollectorUtil;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;

/**
 * 按索引分派的累加器
 *
 * @see CollStreamUtil#Oo00
 * @see CollectorUtil#Ooo000OoO
 */
public final class Oo000oo0<T, U> implements BiConsumer<T, U> {
    public final Function Oo000oo0;
    public final Function Oo00;
    public final int Ooo000OoO;

    public Oo000oo0(Function keyMapper,Function valueMapper,int i) {
        this.Ooo000OoO = i;
        this.Oo000oo0=keyMapper;
        this.Oo00=valueMapper;
    }

    @Override
    public final void accept(T t, U u) {
        // Index 0 requires t to be a HashMap and calls CollStreamUtil. Any other index accepts any
        // Map and calls CollectorUtil, so passing a non-HashMap with index 0 throws
        // ClassCastException.
        switch (Ooo000OoO) {
        case 0:
            CollStreamUtil.Oo00(this.Oo000oo0, this.Oo00, (HashMap)t, u);
            
            break;
        
        default:
            CollectorUtil.Ooo000OoO(this.Oo000oo0, this.Oo00, (Map)t,u);
            break;
        }
    }
}
