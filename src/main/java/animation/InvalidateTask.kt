package animation

import progress.ProgressRingView

/** Run once the check animation has ended: lets the ring view draw its tick. */
class InvalidateTask(private val view: ProgressRingView, private val mode: Int) : Runnable {
    override fun run() {
        view.animating = true
        view.postInvalidate()
    }
}
