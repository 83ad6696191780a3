/*
 * When a dialog is dismissed, runs OpenBookBlock on the activity's BookOpenViewModel and hands
 * success to a PopularListFactory built from that activity.
 */
package app.audio

import android.content.DialogInterface

class DialogDismissCallback(private val activity: AudioPlayActivity) : (DialogInterface) -> Unit {
    override fun invoke(it: DialogInterface) {
        val viewModel = activity.lazyViewModel.value as BookOpenViewModel
        val callback = PopularListFactory(activity)
        viewModel.execute(block = OpenBookBlock())
            .onSuccess(null, SuspendSuccessCallback(callback))
    }
}
