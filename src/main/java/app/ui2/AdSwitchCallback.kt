/*
 * A switch callback that shows the "tts_ad" ad, ignoring the checked state.
 */
package app.ui2

class AdSwitchCallback(private val activity: BookSourceActivity) : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {
        activity.showAd("tts_ad")
    }
}
