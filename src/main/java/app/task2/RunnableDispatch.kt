package app.task2

import loading.LoadingView2

/** Mode 0 starts loading on [host]; any other mode stops it. */
class RunnableDispatch(val host: LoadingView2, val mode: Int): Runnable {
    override fun run() {
        // The mode is fixed at construction, so each instance always does the same action.
        when (mode){
            0-> {
                host.startLoading()
            }
            else-> {
                host.stopLoading()
            }

        }

    }
}
