/*
 * On each event, resets the activity's list view and then reloads its list.
 */
package app.ui2

class ReloadListListener(private val activity: BookSourceActivity) : (String) -> Unit {
    override fun invoke(it: String) {
        activity.binding.listView.reset()
        BookSourceActivity.reloadList(activity)
    }
}
