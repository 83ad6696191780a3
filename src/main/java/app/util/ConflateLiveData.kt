package app.util

import androidx.lifecycle.MutableLiveData

/**
 * A LiveData whose values posted in quick succession are set as one: only the last value posted
 * before [runPending] runs ([TaskRunnable] kind 1) reaches the observers.
 */
class ConflateLiveData : MutableLiveData<Any?>() {
    /** The value posted last and not set yet. */
    @JvmField
    var pendingValue: Any? = null

    @JvmField
    var hasPending = false

    companion object {
        /** Sets the pending value, if there is one, on the main thread. */
        @JvmStatic
        fun runPending(liveData: ConflateLiveData) {
            if (!liveData.hasPending) return
            liveData.hasPending = false
            liveData.value = liveData.pendingValue
        }
    }
}
