/*
 * Starts the local source import on the player's import view model and attaches a finishing step.
 */
package app.main

import ui.source.importer.LocalSourceFinallyCoroutine
import ui.source.importer.LocalSourceImportCoroutine

class ImportLocalSourceLambda(private val audioPlayer: AudioPlayer) : (Int?) -> Unit {
    override fun invoke(index: Int?) {
        // The same view model runs the import block and is also passed into it.
        val vm = audioPlayer.localSourceImportViewModel
        vm.execute(
            block = LocalSourceImportCoroutine(vm),
        ).onFinally(
            null,
            LocalSourceFinallyCoroutine(LocalImportFinishedAction)
        )
    }
}
