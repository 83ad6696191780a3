/*
 * Implements one BiConsumer that routes each (t, u) pair to one of six static callbacks in
 * scanning, bean copying, forest-map, regex and XML code. Two captured objects are stored at
 * construction and passed ahead of the pair. accept casts them according to the selector, so the
 * caller must pair each selector with matching argument types or a ClassCastException is thrown.
 */
package app.dispatch2;

import cn.hutool.core.annotation.scanner.GenericAnnotationScanner;
import cn.hutool.core.bean.PropDesc;
import cn.hutool.core.bean.copier.BeanToBeanCopier;
import cn.hutool.core.bean.copier.MapToBeanCopier;
import cn.hutool.core.map.LinkedForestMap;
import cn.hutool.core.map.TreeEntry;
import cn.hutool.core.map.multi.ListValueMap;
import cn.hutool.core.util.ReUtil;
import cn.hutool.core.util.XmlUtil;

import java.lang.annotation.Annotation;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Predicate;
import java.util.regex.Matcher;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

/**
 * BiConsumer that forwards to one of several captured lambda bodies, chosen by {@code kind}.
 */
public final class BiDispatchConsumer implements BiConsumer {
    public final int kind;
    public final Object first, second;

    public BiDispatchConsumer(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void accept(Object t, Object u) {
        // Cases 0 to 4 are matched exactly, and any other selector, including negatives, falls to
        // the XML callback. For example, kind 4 expects first to be a HashMap and second a
        // Matcher, with t a String and u an Integer.
        switch (kind) {
            case 0 -> GenericAnnotationScanner.oOOGo((Predicate) first, (ListValueMap) second, (Integer) t, (Annotation) u);
            case 1 -> BeanToBeanCopier.Ooo000OoO((BeanToBeanCopier) first, (Map) second, (String) t, (PropDesc) u);
            // Cases 2, 3 and the default pass t and u uncast, so this class accepts any pair types
            // there.
            case 2 -> MapToBeanCopier.Ooo000OoO((MapToBeanCopier) first, (Map) second, t, u);
            case 3 -> LinkedForestMap.OG0Oo(first, second, (TreeEntry) t, (TreeEntry) u);
            case 4 -> ReUtil.Ooo000OoO((HashMap) first, (Matcher) second, (String) t, (Integer) u);
            default -> XmlUtil.Ooo000OoO((Node)first,(Document)second,t,u);
        }
    }
}
