package app.reader.dialog

import progress.ProgressRingView
import com.jeremyliao.liveeventbus.LiveEventBus
import reader.core.app.help.config.ReadBookConfig

/**
 * Stores whether the footer line is shown, then notifies "upConfig" subscribers with the list [2].
 */
object FooterLineToggleListener : (ProgressRingView, Boolean) -> Unit {
    override fun invoke(view: ProgressRingView, checked: Boolean) {
        // The config is written before the post, so subscribers reading ReadBookConfig see the new
        // value.
        ReadBookConfig.showFooterLine = checked
        LiveEventBus.get<ArrayList<Int>>("upConfig").post(arrayListOf(2))
    }
}
