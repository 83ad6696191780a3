package app.audio

/** Closes the player once the book is off the shelf again. */
class PopularListFactory(private val activity: AudioPlayActivity) : () -> Unit {
    override fun invoke() {
        AudioPlayActivity.finishPlayer(activity)
    }
}
