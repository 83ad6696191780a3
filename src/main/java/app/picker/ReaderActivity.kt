package app.picker

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import base.ui.BaseActivity
import com.talnodex.star.databinding.ActivityTranslucenceBinding
import java.io.File

/**
 * The see-through activity behind a pick ([PickerContract]): it shows [PathPickerFragment] with the
 * intent's mode, title and extensions and finishes with the chosen path as a file uri (or with
 * nothing when the picker is left).
 */
class ReaderActivity : BaseActivity<ActivityTranslucenceBinding>(false) {

    override fun createViewBinding() = TranslucenceBindingFactory(this, false).invoke()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        if (savedInstanceState != null) return
        try {
            PathPickerFragment().apply {
                arguments = Bundle().apply {
                    putInt("mode", intent.getIntExtra("mode", 0))
                    putString("title", intent.getStringExtra("title"))
                    putBoolean("isShowHideDir", false)
                    putString("initPath", null)
                    putStringArray("allowExtensions", intent.getStringArrayExtra("allowExtensions"))
                }
            }.show(supportFragmentManager, "FileChooserDialog")
        } catch (e: Exception) {
            FinishOnErrorLambda(this).invoke(e)
        }
    }

    /** Ends the pick with [path]. */
    fun onPathPicked(path: String) {
        setResult(Activity.RESULT_OK, Intent().setData(Uri.fromFile(File(path))))
        finish()
    }
}
