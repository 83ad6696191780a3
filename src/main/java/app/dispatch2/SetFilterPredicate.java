/*
 * Binds one set into a Predicate so that annotation types, characters, intents or activities can
 * be tested against it, depending on the selector. The set is held by reference, so later changes
 * to it change the results.
 */
package app.dispatch2;

import android.app.Activity;
import android.content.Intent;

import androidx.window.embedding.EmbeddingAdapter;

import cn.hutool.core.annotation.scanner.MetaAnnotationScanner;

import java.util.HashSet;
import java.util.Set;
import java.util.function.Predicate;

/**
 * Predicate that tests against the captured set, chosen by {@code kind}.
 */
public final class SetFilterPredicate implements Predicate {
    public final int kind;
    public final Set set;

    public SetFilterPredicate(Set set, int kind) {
        this.kind = kind;
        this.set = set;
    }

    @Override
    public final boolean test(Object o) {
        // Case 0 casts the set to HashSet, so another Set type fails there. Any selector other
        // than 0, 1 and 2 uses the Activity check.
        return switch (kind) {
            case 0 -> MetaAnnotationScanner.ooGo0((HashSet) set, (Class) o);
            case 1 -> set.contains((Character) o);
            case 2 -> EmbeddingAdapter.Oo00(set, (Intent) o);
            default -> EmbeddingAdapter.Oo000oo0(set, (Activity) o);
        };
    }
}
