/*
 * Handles the two ways of choosing a theme background on AddThemeActivity: tapping a bundled image
 * row and getting a result back from the image picker. A tap moves the adapter's selection, stores
 * the asset name with bgType 1 and puts the color button back to its unchosen look. A picked
 * image's uri is read and handed to SaveThemeImageAction.
 */
package app.theme

import android.graphics.Color
import android.view.View
import androidx.activity.result.ActivityResultCallback
import androidx.core.graphics.ColorUtils
import app.util.ActivityResult2
import app.util.gone
import app.util.readUri
import app.util.visible
import com.chad.library.adapter.base.BaseQuickAdapter
import com.talnodex.star.R
import listener.AdapterItemClickListener
import theme.ThemeDrawables

class BgAppItemListener(val activity: AddThemeActivity) :
    AdapterItemClickListener,
    ActivityResultCallback<ActivityResult2> {

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) : Unit = with(activity) {
        with(bgAdapter) {
            val oldSelected = selectedPosition
            selectedPosition = position

            // A negative old position means no row was marked, so only a real previous row is
            // redrawn to drop its marker.
            if (oldSelected >= 0) {
                notifyItemChanged(oldSelected)
            }

            notifyItemChanged(selectedPosition)

            bgStr = data[position] as String

            bgType = 1

            binding.bgNameText.text = bgStr.substringBefore(".")

            // The choose-color text is what ThemeActionClickListener compares against to treat the
            // background color as not picked.
            binding.addThemeBgColor.text = resources.getString(R.string.add_theme_choose_color)
            binding.addThemeBgColor.setBackgroundColor(Color.TRANSPARENT)
            binding.addThemeBgColor.setTextColor(
                ThemeDrawables.primaryTextColor(
                    this@BgAppItemListener.activity,
                    ColorUtils.calculateLuminance(ThemeDrawables.backgroundColor(this@BgAppItemListener.activity)) >= 0.5
                )
            )

            binding.addThemeBgImage.visible()
            binding.ivThemeBg.gone()
        }
    }

    override fun onActivityResult(result: ActivityResult2) {
        // A result with no uri is dropped without reading anything.
        val uri = result.uri ?: return
        activity.readUri(uri, SaveThemeImageAction(activity, uri))
    }
}
