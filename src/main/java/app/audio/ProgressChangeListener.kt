package app.audio

class ProgressChangeListener(private val audioPlayActivity: AudioPlayActivity):(Int) -> Unit {
     operator override fun invoke(i:  Int ) {
          // Leaves the seek bar alone while the user drags it; the text still updates.
          if (!audioPlayActivity.isSeeking) {
               (audioPlayActivity.binding) .seekBar.setProgress(i)
          }
          (audioPlayActivity.binding).progressText.setText(audioPlayActivity.timeFormat.format(i.toLong()))
     }
}
