/*
 * Stores a new left footer padding and then posts [2] on the "upConfig" bus so listeners re-read
 * the config.
 */
package app.reader.dialog

import com.jeremyliao.liveeventbus.LiveEventBus
import reader.core.app.help.config.ReadBookConfig

object FooterPaddingLeftListener : (Int) -> Unit {

    override fun invoke(curValue: Int) {
        ReadBookConfig.footerPaddingLeft = curValue
        LiveEventBus.get<ArrayList<Int>>("upConfig").post(arrayListOf(2))
    }
}
