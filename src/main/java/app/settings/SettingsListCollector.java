/*
 * Collects book source lists and, unless LocaleUtils.chineseEnabled is set, submits each to the
 * owner's adapter using its current sortOrder. The owner's loading state is then set from whether
 * its menuAction is MenuAction.Default. Each emit ends with a 500 ms pause, so the producing flow
 * waits between lists.
 */
package app.settings;

import app.cache.AppConfig;
import app.state.LoadingState;
import app.util.LocaleUtils;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.flow.FlowCollector;

public final class SettingsListCollector implements FlowCollector {
    public final BookSourceActivity owner;

    public SettingsListCollector(BookSourceActivity owner) {
        this.owner = owner;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        BookSourceActivity owner = this.owner;
        final List sources = (List) value;
        // When chineseEnabled is true the list is not submitted at all, but the loading flag below
        // is still updated.
        if (!LocaleUtils.chineseEnabled) {
            // The third argument is the inverse of AppConfig.disableListDiff, so it is true
            // whenever that setting is off.
            owner.getAdapter().submitList(sources, owner.getAdapter().sortOrder,
                    !AppConfig.disableListDiff);
        }
        ((LoadingState) owner.loadingState.getValue()).loading =
                owner.menuAction == MenuAction.Default;

        // A sequential flow waits for emit to return, so this spaces lists at least 500 ms apart.
        final Object delay = DelayKt.delay(500L, continuation);
        // The suspended marker is passed back when delay suspends; otherwise Unit reports that
        // emit has finished.
        return delay == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? delay : Unit.INSTANCE;
    }
}
