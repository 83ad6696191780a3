package app.click.dispatch

import app.ui.progress.DragProgressView

/** Moves [view]'s thumb to [progress] percent of its track (DragProgressView.setProgress, kind 6). */
class SetProgressRunnable(private val view: DragProgressView, private val progress: Int, private val kind: Int) : Runnable {
    override fun run() {
        view.thumbX = view.trackLeft + view.trackLength * progress / 100
        view.invalidate()
    }
}
