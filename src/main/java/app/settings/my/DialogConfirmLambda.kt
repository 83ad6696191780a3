package app.settings.my

import android.content.DialogInterface
import app.epub.EpubBookLoader

internal class DialogConfirmLambda(
    private val fragment: SettingFragment,
) : Function1<DialogInterface, Unit> {
    override fun invoke(it: DialogInterface) {
        // The dialog argument is unused; the loader's result goes to ConfirmSuccessCallback bound
        // to this fragment.
        EpubBookLoader.execute(block = BindingFactory(null))
            .onSuccess(
                null,
                ConfirmSuccessCallback(fragment, null)
            )
    }
}
