/*
 * When invoked, reads the asset named by the view model's fileName under defaultJsonData in full
 * and returns it as UTF-8 text. use closes the stream even if reading fails.
 */
package app.ui3

import AppHolder.AppContextHolder
import java.io.File
import kotlin.io.readBytes
import kotlin.text.Charsets

/** 从 assets 读取默认 JSON 的 UTF-8 文本 */
class DefaultJsonReader(
    private val viewModel: BookSourceOnlineViewModel,
) : () -> String {
    override fun invoke(): String {
        return AppContextHolder.getAppContext().assets.open(
            "defaultJsonData${File.separator}${viewModel.fileName}"
        ).use { it.readBytes() }.toString(Charsets.UTF_8)
    }
}
