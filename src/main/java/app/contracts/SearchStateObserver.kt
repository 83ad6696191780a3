/*
 * Maps the searching flag to the UI. True shows the progress bar with auto loading and the stop
 * button. False stops the loading and hides both views.
 */
package app.contracts

import tellaLio.ViewUtils

class SearchStateObserver(private val owner: SearchActivity) : Function1<Boolean, Unit> {
    override fun invoke(b: Boolean) {
        if (b) {
            owner.binding.refreshProgressBar.apply {
                ViewUtils.visible(this)
                setAutoLoading(true)
            }
            owner.binding.fbStop.apply {
                ViewUtils.visible(this)
            }
        } else {
            owner.binding.refreshProgressBar.apply {
                setAutoLoading(false)
                ViewUtils.invisible(this)
            }
            owner.binding.fbStop.apply {
                ViewUtils.gone(this)
            }
        }
    }
}
