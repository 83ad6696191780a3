/*
 * Creates the activity's inner BgAppAdapter, tied to that activity instance.
 */
package app.theme

class BgAppAdapterFactory(
   val activity: AddThemeActivity
) : Function0<AddThemeActivity.BgAppAdapter> {
    override fun invoke(): AddThemeActivity.BgAppAdapter {
        return activity.BgAppAdapter()
    }
}
