package shared.read.ui.page.delegate

import android.view.View

/**
 * A page turn that is animated: while [needsRefresh] is set, each frame is worked out by
 * [refreshFrame] and the page view redrawn ([app.util.TaskRunnable] kind 9).
 */
abstract class AnimPageDelegate(pageView: View) : PageDelegate(pageView) {
    @JvmField
    var needsRefresh = false

    /** Works out the page turn's next frame. */
    abstract fun refreshFrame()
}
