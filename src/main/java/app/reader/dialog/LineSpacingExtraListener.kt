/*
 * Stores the extra line spacing, then posts [8, 5] on "upConfig" so subscribers re-read the
 * config.
 */
package app.reader.dialog

import com.jeremyliao.liveeventbus.LiveEventBus
import reader.core.app.help.config.ReadBookConfig

object LineSpacingExtraListener : (Int) -> Unit {

    override fun invoke(curValue: Int) {
        ReadBookConfig.lineSpacingExtra = curValue
        LiveEventBus.get<ArrayList<Int>>("upConfig").post(arrayListOf(8, 5))
    }
}
