/*
 * Creates a new media session tagged "readAloud" for the read-aloud service.
 */
package app.readaloud

import android.support.v4.media.session.MediaSessionCompat

class MediaSessionProvider(val readAloudService: ReadAloudService): Function0<MediaSessionCompat> {

	override fun invoke(): MediaSessionCompat {
		return MediaSessionCompat(readAloudService, "readAloud")
	}
}
