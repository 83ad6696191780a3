/*
 * Builds a new Handler bound to the main looper on each call.
 */
package app.util

import android.os.Handler
import android.os.Looper

object MainHandlerProvider2 : () -> Handler {
	override fun invoke(): Handler = Handler(Looper.getMainLooper())
}
