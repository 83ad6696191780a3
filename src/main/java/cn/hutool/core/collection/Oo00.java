/*
 * Puts several two-argument side effects behind one BiConsumer, chosen by an index set at
 * construction. They are: merging one HashMap into another, two tree-entry helpers, and recording
 * a class pairing in a shared static map.
 */
package cn.hutool.core.collection;

import cn.hutool.core.map.LinkedForestMap;
import cn.hutool.core.map.TreeEntry;

import java.util.HashMap;
import java.util.function.BiConsumer;

import registry.ClassMapHolder;

/**
 * 按索引分派的二元消费者
 */
public final class Oo00<T> implements BiConsumer<T, T> {
    public final int Ooo000OoO;

    public Oo00(int i) {
        this.Ooo000OoO = i;
    }

    @Override
    public final void accept(T u, T v) {
        switch (Ooo000OoO) {
        case 0:
            ((HashMap) u).putAll((HashMap) v);
            break;

        case 1:
            LinkedForestMap.oooo0O00o0((TreeEntry) u, (TreeEntry) v);
            break;

        case 2:
            LinkedForestMap.TreeEntryNode.ooGo0((Integer) u, (LinkedForestMap.TreeEntryNode) v);
            break;

        default:
            // The default branch treats both arguments as classes. The map is keyed by the second
            // class, so (String.class, Object.class) stores Object.class -> String.class, and a
            // later put with the same key replaces it.
            final Class<?> cls1 = (Class<?>) u, cls2 = (Class<?>) v;
            if (!cls1.equals(cls2)) {
                // 类型不同时记录映射
                ClassMapHolder.classMap.put(cls2, cls1);
            }
        }
    }
}
