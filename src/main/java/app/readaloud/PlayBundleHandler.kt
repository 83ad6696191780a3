/*
 * Starts read-aloud from a bundle's play flag, page index and start position, where missing keys
 * read as false or 0, on the IO dispatcher with an error handler attached.
 */
package app.readaloud

import android.os.Bundle

import app.reader.core.help.coroutine.Coroutine

class PlayBundleHandler(private val readAloudService: ReadAloudService): Function1<Bundle, Unit> {

	override fun invoke(it: Bundle) {
		val play = it.getBoolean("play")
		val index = it.getInt("pageIndex")
		val start = it.getInt("startPos")
		readAloudService.execute(null, kotlinx.coroutines.Dispatchers.IO, StartReadAloudLambda(readAloudService, index, start, play)).onError(null, ErrorHandlerLambda())
	}
}
