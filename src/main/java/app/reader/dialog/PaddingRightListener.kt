/*
 * Stores the right padding before posting [10, 5] on "upConfig", so listeners see the updated
 * value.
 */
package app.reader.dialog

import com.jeremyliao.liveeventbus.LiveEventBus
import reader.core.app.help.config.ReadBookConfig

object PaddingRightListener : (Int) -> Unit {
    override fun invoke(curValue: Int) {
        ReadBookConfig.paddingRight = curValue
        LiveEventBus.get<ArrayList<Int>>("upConfig").post(arrayListOf(10, 5))
    }
}
