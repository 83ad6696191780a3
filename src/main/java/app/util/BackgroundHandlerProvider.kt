/*
 * Returns MAIN_HANDLER on each invocation, exposing it as a Handler-producing function object.
 */
package app.util

import android.os.Handler

object BackgroundHandlerProvider : () -> Handler {
	override fun invoke(): Handler = MAIN_HANDLER
}
