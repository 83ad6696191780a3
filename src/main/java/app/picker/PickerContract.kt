package app.picker

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import picker.PickerBuilder

/**
 * Picks a file or folder in [ReaderActivity], set up by the launch's [PickerBuilder] block; the
 * result holds the chosen one's uri (null when the pick was left).
 */
class PickerContract : ActivityResultContract<((PickerBuilder) -> Unit)?, ActivityResultInfo>() {

    override fun createIntent(context: Context, input: ((PickerBuilder) -> Unit)?): Intent {
        val builder = PickerBuilder()
        input?.invoke(builder)
        return Intent(context, ReaderActivity::class.java)
            .putExtra("mode", builder.mode)
            .putExtra("title", builder.title)
            .putExtra("allowExtensions", builder.allowExtensions)
    }

    override fun parseResult(resultCode: Int, intent: Intent?): ActivityResultInfo =
        ActivityResultInfo(if (resultCode == Activity.RESULT_OK) intent?.data else null)
}
