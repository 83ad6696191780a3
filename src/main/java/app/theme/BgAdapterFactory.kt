/*
 * Function object that creates a new BgDialogAdapter bound to the given activity.
 */
package app.theme

class BgAdapterFactory(private val activity: MineThemeActivity): ()-> MineThemeActivity.BgDialogAdapter {
    override fun invoke(): MineThemeActivity.BgDialogAdapter {
        return activity.BgDialogAdapter()
    }

}
