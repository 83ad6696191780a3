/*
 * Passes the received count to the player's badge controller.
 */
package app.main

class BadgeCountLambda(private val audioPlayer: AudioPlayer) : (Int?) -> Unit {
    override fun invoke(count: Int?) {
        this.audioPlayer.badgeController.setBadgeCount(count!!)
    }
}
