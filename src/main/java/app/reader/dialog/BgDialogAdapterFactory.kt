/*
 * Supplies a new, empty background adapter on each call.
 */
package app.reader.dialog

object BgDialogAdapterFactory : () -> ThemeBgDialog.BgDialogAdapter {
    override fun invoke(): ThemeBgDialog.BgDialogAdapter = ThemeBgDialog.BgDialogAdapter()
}
