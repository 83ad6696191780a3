/*
 * Packages playback of one bean's audio as a no-argument function object that can be invoked
 * later.
 */
package app.main

import torvomex.Ooc0o.cco0.data.entities.InitBean

class PlayBeanAction(private val audioPlayer: AudioPlayer, private val bean: InitBean) :
    () -> Unit {
    override fun invoke() {
        // The final argument is an empty lambda.
        audioPlayer.playAudio(
            audioPlayer.playerHolder.mainTabSelectLambda,
            bean.audioUrl,
            bean.audioVCodes,
            {}
        )
    }
}
