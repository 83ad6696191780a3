/*
 * Handles a dialog confirm click by starting `Coroutine.async` on a `BindingFactory(null)` block
 * and registering a `ConfirmSuccessCallback` for the fragment as its success handler.
 */
package app.settings.my

import android.content.DialogInterface
import app.reader.core.help.coroutine.Coroutine

internal class DialogConfirmLambda(
    private val fragment: SettingFragment,
) : Function1<DialogInterface, Unit> {
    override fun invoke(it: DialogInterface) {
        // The `DialogInterface` argument is never used, so this callback does not dismiss the
        // dialog. The first `onSuccess` argument is passed as null.
        Coroutine.async(block = BindingFactory(null))
            .onSuccess(
                null,
                ConfirmSuccessCallback(fragment, null)
            )
    }
}
