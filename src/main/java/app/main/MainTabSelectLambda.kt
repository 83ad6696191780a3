/*
 * Submits BookListAction to the player's book list view model on every call.
 */
package app.main

class MainTabSelectLambda(private val audioPlayer: AudioPlayer) : (Int?) -> Unit {
    override fun invoke(index: Int?) {
        this.audioPlayer.bookListViewModel.submit(BookListAction)
    }
}
