/*
 * Creates a new inner adapter tied to the sources dialog, using the dialog's context, so the
 * dialog must already be attached.
 */
package app.ui3

class SourcesAdapterFactory(private val fragment: SourcesDialog) :
    () -> SourcesDialog.SourcesAdapter {
    override fun invoke(): SourcesDialog.SourcesAdapter {
        return fragment.SourcesAdapter(fragment.requireContext())
    }
}
