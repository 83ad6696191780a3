/*
 * Adapts AliasAnnotationPostProcessor helpers to a BiConsumer over a String key and an
 * AnnotationAttribute, passing along a map and a LinkedForestMap captured at construction. The
 * constructor's argument order picks the helper: map first selects Ooo000OoO, and forest map first
 * selects Oo000oo0.
 */
package cn.hutool.core.annotation;

import cn.hutool.core.map.ForestMap;
import cn.hutool.core.map.LinkedForestMap;

import java.util.Map;
import java.util.function.BiConsumer;

public final class Oo00 implements BiConsumer {

    public final int Ooo000OoO;
    public final ForestMap Oo000oo0;
    public final Map Oo00;

    public Oo00(Map map, LinkedForestMap linkedForestMap) {
        this.Ooo000OoO = 0;
        this.Oo00 = map;
        this.Oo000oo0 = linkedForestMap;
    }

    public Oo00(LinkedForestMap linkedForestMap, Map map) {
        this.Ooo000OoO = 1;
        this.Oo000oo0 = linkedForestMap;
        this.Oo00 = map;
    }

    @Override
    public final void accept(Object object, Object object2) {

        int i = this.Ooo000OoO;
        String key = (String) object;
        AnnotationAttribute attribute = (AnnotationAttribute) object2;
        switch (i) {
            case 0:
                // This cast cannot fail, because both constructors accept only a LinkedForestMap
                // for this field.
                AliasAnnotationPostProcessor.Ooo000OoO(attribute, (LinkedForestMap) Oo000oo0, key, Oo00);
                break;
            default:
                Map map2 = this.Oo00;
                AliasAnnotationPostProcessor.Oo000oo0(attribute, (LinkedForestMap) Oo000oo0, key, map2);
                break;
            }

    }
}
