/*
 * Stores a new bottom header padding and then posts [2] on "upConfig" so subscribers pick up the
 * change.
 */
package app.reader.dialog

import com.jeremyliao.liveeventbus.LiveEventBus
import reader.core.app.help.config.ReadBookConfig

object HeaderPaddingBottomListener : (Int) -> Unit {
    override fun invoke(curValue: Int) {
        ReadBookConfig.headerPaddingBottom = curValue
        LiveEventBus.get<ArrayList<Int>>("upConfig").post(arrayListOf(2))
    }
}
