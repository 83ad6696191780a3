/*
 * Receives progress values and shows each one on the player's seek bar and time label.
 */
package app.audio

class ProgressChangeListener(private val audioPlayActivity: AudioPlayActivity):(Int) -> Unit {
     operator override fun invoke(i:  Int ) {
          // While the user is seeking, the bar is left alone so the drag is not overwritten, but
          // the text still updates.
          if (!audioPlayActivity.isSeeking) {
               (audioPlayActivity.binding) .playerProgress.setProgress(i)
          }
          (audioPlayActivity.binding).progressText.setText(audioPlayActivity.timeFormat.value.format(i.toLong()))
     }
}
