/*
 * Submits an ImportVersionAction carrying the version code and finally callback to the player's
 * import-version view model.
 */
package app.main

class ImportVersionLambda(
    private val audioPlayer: AudioPlayer,
    private val vCode: Int,
    private val onFinally: () -> Unit,
) : (Int?) -> Unit {
    override fun invoke(index: Int?) {
        this.audioPlayer.importVersionViewModel().submit(ImportVersionAction(this.vCode, this.onFinally))
    }
}
