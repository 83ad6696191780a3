/*
 * Comparator whose ordering comes entirely from EqualObjectGraphs.Ooo000OoO applied to both
 * arguments.
 */
package org.mozilla.javascript;

import java.util.Comparator;

public final class Oo000oo0 implements Comparator {
    @Override
    public final int compare(Object o1, Object o2) {
        return EqualObjectGraphs.Ooo000OoO(o1, o2);
    }
}
