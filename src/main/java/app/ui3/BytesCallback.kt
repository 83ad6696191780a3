/*
 * Hands the received bytes to the import fragment's view model, with an alert callback for the
 * result.
 */
package app.ui3

class BytesCallback(private val fragment: ImportFragment) : (ByteArray) -> Unit {
    override fun invoke(bytes: ByteArray) {
        fragment.viewModel.importSource(bytes, DialogFinallyReference(fragment))
    }
}
