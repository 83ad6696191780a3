/*
 * Refreshes the player's tabs and, when goBack is true, moves the pager one page back without
 * animation.
 */
package app.main

class PagerSwitchLambda(private val audioPlayer: AudioPlayer) : (Boolean) -> Unit {
    override fun invoke(goBack: Boolean) {
        val b = this.audioPlayer.binding
        this.audioPlayer.updateTabs()
        if (goBack) {
            b.mainPager.setCurrentItem(this.audioPlayer.currentPosition - 1, false)
        }
    }
}
