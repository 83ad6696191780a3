/*
 * Builds a new audio focus request for media usage with music content each time it is invoked, and
 * registers the read-aloud service as the listener for focus changes.
 */
package app.readaloud

import androidx.media.AudioAttributesCompat
import androidx.media.AudioFocusRequestCompat

class AudioFocusRequestProvider(private val readAloudService: ReadAloudService): Function0<androidx.media.AudioFocusRequestCompat> {

	override fun invoke(): androidx.media.AudioFocusRequestCompat {
		val builder = AudioAttributesCompat.Builder()
		val usage = AudioAttributesCompat.USAGE_MEDIA
		return AudioFocusRequestCompat.Builder(1)
				.setAudioAttributes(builder.setUsage(usage).setContentType(AudioAttributesCompat.CONTENT_TYPE_MUSIC).build())
				.setOnAudioFocusChangeListener(this@AudioFocusRequestProvider.readAloudService)
				.build()
	}
}
