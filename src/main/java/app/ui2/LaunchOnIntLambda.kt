/*
 * Launches the fragment's folder picker with FolderPickerConfig and ignores its Int argument.
 */
package app.ui2

class LaunchOnIntLambda(
    private val fragment: LocalBookFragment,
) : (Int?) -> Unit {
    override fun invoke(p0: Int?) {
        fragment.folderPickerLauncher.launch(FolderPickerConfig)
    }
}
