/*
 * Asks the system for an openable image via ACTION_GET_CONTENT and returns its Uri tagged with the
 * request code given at launch.
 */
package app.util

import android.app.Activity
import android.content.Context
import android.content.Intent

import androidx.activity.result.contract.ActivityResultContract

class SelectImageContract : ActivityResultContract<Int?, ActivityResult2>() {
	var requestCode: Int? = null
	override fun createIntent(context: Context, requestCode: Int?): Intent {
		// Kept for parseResult, so a cancelled or failed result still carries it, with a null Uri.
		this.requestCode = requestCode
		return Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE).setType("image/*")
	}

	override fun parseResult(resultCode: Int, intent: Intent?): ActivityResult2 {
		if (resultCode == Activity.RESULT_OK)
			return ActivityResult2(requestCode, intent?.data)
		return ActivityResult2(requestCode, null)
	}
}
