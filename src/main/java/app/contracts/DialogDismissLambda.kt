/*
 * Dialog callback that clears all saved search keywords inside the view model's execute block.
 */
package app.contracts

import android.content.DialogInterface

class DialogDismissLambda(private val owner: SearchActivity) : Function1<DialogInterface, Unit> {
    override fun invoke(it: DialogInterface) {
        owner.viewModel.execute { ClearSearchHistoryJob().run() }
    }
}
