/*
 * Saves a picked image as the theme background and switches the add-theme screen to image mode.
 * The file is named from the MD5 of the URI's content plus the document's extension and filled
 * from the supplied stream. It is then shown through Glide, the colour button is reset, and the
 * app-background selection is cleared; any failure ends in a toast.
 */
package app.theme

import android.graphics.Color
import android.net.Uri
import androidx.core.graphics.ColorUtils
import com.bumptech.glide.Glide
import com.talnodex.star.R
import app.util.DocumentInfo
import app.util.FileUtils
import app.util.HashUtils
import app.util.gone
import app.util.UriUtils
import app.util.visible
import app.util.showToast
import app.util.themeDir
import AppHolder.AppContextHolder
import theme.ThemeDrawables
import java.io.InputStream

class SaveThemeImageAction(
    private val activity: AddThemeActivity,
    private val uri: Uri
) :
    Function2<DocumentInfo, InputStream, Unit> {

    override fun invoke(fileDoc: DocumentInfo, inputStream: InputStream) {
        runCatching {
            val systemBgDir = themeDir(activity)
            // Takes the text after the last dot, so "sunset.jpg" gives "jpg"; a name with no dot
            // yields the whole name.
            val ext = fileDoc.name.substringAfterLast(".")
            // Hashes a separate stream opened from the URI, so the passed-in stream stays unread
            // for the copy below.
            val md5 = UriUtils.openInputStream(activity, uri).getOrThrow().use { HashUtils.md5(it) }
            val fileName = "$md5.$ext"
            val file = FileUtils.createFileIfNotExist(systemBgDir, "bg", fileName)
            file.outputStream().use { inputStream.copyTo(it) }
            // Set before the Glide load, which reads bgStr as its source path.
            activity.bgStr = file.absolutePath
            Glide.with(activity).load(activity.bgStr).centerCrop()
                .into(activity.getBinding().ivThemeBg)
            activity.getBinding().addThemeBgImage.gone()
            activity.getBinding().ivThemeBg.visible()
            activity.getBinding().addThemeBgColor.text = activity.resources.getString(R.string.add_theme_choose_color)//选择颜色
            activity.getBinding().addThemeBgColor.setBackgroundColor(Color.TRANSPARENT)
            // The flag is true when the background colour's luminance is at least 0.5; white, at
            // 1.0, gives true.
            activity.getBinding().addThemeBgColor.setTextColor(ThemeDrawables.primaryTextColor(activity, ColorUtils.calculateLuminance(ThemeDrawables.backgroundColor(activity)) >= 0.5))
            activity.getBinding().addThemeAppImage.text = activity.resources.getString(R.string.add_theme_choose_image)//选择图片
            activity.bgType = 2
            // clear the selected app background and scroll the list back to the start
            activity.getBgAdapter().apply {
                // Only the previously selected row is redrawn, and nothing is redrawn when the
                // position was already -1.
                val lastSelected = selectedPosition
                selectedPosition = -1
                if (lastSelected >= 0) {
                    notifyItemChanged(lastSelected)
                }
                activity.getBinding().addThemeAppBgList.scrollToPosition(0)
            }
        }.onFailure {
            AppContextHolder.getAppContext().showToast(it.localizedMessage)
        }
    }
}
