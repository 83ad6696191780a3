/*
 * Binds a BiConsumer and a fixed second argument into a one-argument Consumer. accept() passes
 * both, plus the incoming value, to the helper picked by the index.
 */
package cn.hutool.core.builder;

import cn.hutool.core.collection.CollUtil;

import java.util.function.BiConsumer;
import java.util.function.Consumer;

/**
 * 按索引分派的消费者
 *
 * @see CollUtil#Oo00
 * @see GenericBuilder#Oo00
 */
public final class Ooo000OoO<T, U> implements Consumer<T> {
    public final BiConsumer<T, U> ooo0O0000O00;
    public final U ooo0O0oOooO;

    public final int oooo0O00o0;

    public Ooo000OoO(BiConsumer<T, U> consumer, U value,int i) {
        this.oooo0O00o0 = i;
        this.ooo0O0000O00 = consumer;
        this.ooo0O0oOooO = value;
    }

    @Override
    public final void accept(T t) {  
        // Index 0 goes to GenericBuilder and any other value goes to CollUtil. The bound value is
        // the same on every call, so only t changes between invocations.
        switch (oooo0O00o0) {
        case 0:
            GenericBuilder.Oo00(ooo0O0000O00, ooo0O0oOooO, t);
           
            break;
        
        default:
            CollUtil.Oo00(ooo0O0000O00,ooo0O0oOooO,t);
            break;
        }
    }
}
