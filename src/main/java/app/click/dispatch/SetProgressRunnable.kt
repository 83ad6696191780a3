package app.click.dispatch

import app.ui.progress.DragProgressView

/** Puts [view]'s thumb at [progress] percent of its track (posted by DragProgressView.setProgress). */
class SetProgressRunnable(private val view: DragProgressView, private val progress: Int, private val kind: Int) : Runnable {
    override fun run() {
        val track = view.width - view.paddingLeft - view.paddingRight
        view.thumbX = view.paddingLeft + track * progress / 100f
        view.clampProgress()
        view.invalidate()
    }
}
