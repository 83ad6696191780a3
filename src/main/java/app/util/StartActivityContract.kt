/*
 * Starts an explicit activity of the given class, lets the caller customise the Intent, and
 * returns the raw result code and data.
 */
package app.util

import android.content.Context
import android.content.Intent

import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContract

class StartActivityContract(val activityClass: Class<*>) :
	ActivityResultContract<((Intent) -> Unit)?, ActivityResult>() {
	override fun createIntent(context: Context, builder: ((Intent) -> Unit)?) =
		Intent(context, activityClass).apply {
			val block = builder
			// A null builder launches the bare Intent.
			if (block != null)
				block(this)
		}

	override fun parseResult(resultCode: Int, intent: Intent?): ActivityResult {
		return ActivityResult(resultCode, intent)
	}
}
