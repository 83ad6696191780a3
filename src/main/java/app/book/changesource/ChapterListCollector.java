/*
 * Flow collector that pushes each emitted chapter list into a ChangeChapterSourceDialog, with the
 * mode fixed at construction choosing how. Mode 0 hands the list to the dialog's adapter and then
 * suspends for a second. Any other mode replaces the dialog's currentList and asks the dialog to
 * refresh. Both paths cast the emitted value to List.
 */
package app.book.changesource;

import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.reflect.KProperty;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.flow.FlowCollector;

public final class ChapterListCollector implements FlowCollector {

    public final ChangeChapterSourceDialog dialog;
    /**
     * 0 selects the adapter-update branch with a delay; any other value selects the currentList
     * replacement branch.
     */
    public final int mode;

    public ChapterListCollector(ChangeChapterSourceDialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        ChangeChapterSourceDialog dialog = this.dialog;
        switch (mode) {
            case 0: {
                List list = (List) value;
                KProperty[] properties = ChangeChapterSourceDialog.delegatedProperties;
                dialog.getAdapter().setItems(list);
                // The flow cannot hand this collector its next value until the 1000 ms delay ends.
                Object delayResult = DelayKt.delay(1000L, continuation);
                // The suspension marker tells the coroutine machinery that the call resumes later;
                // Unit means the call finished at once.
                return delayResult == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? delayResult : Unit.INSTANCE;
            }
            default: {
                List list = (List) value;
                // Clearing before addAll replaces the contents instead of appending, so
                // refreshList redraws only the newly emitted list.
                dialog.currentList.clear();
                dialog.currentList.addAll((Collection) list);
                ChangeChapterSourceDialog.refreshList(dialog);
                return Unit.INSTANCE;
            }
        }

    }
}
