/*
 * Runs one deferred call, picked by kind, using the target, index and data captured at
 * construction. Kinds 0 to 3 hand these values to static helpers on other classes, each with its
 * own casts. Any other kind treats target as a TK and data as a list of paths. It shows the
 * loading dialog, starts a restore coroutine for the path at index, and puts a cancel listener
 * holding that task on the dialog.
 */
package androidx.media3.common.util

import androidx.media3.exoplayer.drm.DrmSessionEventListener
import androidx.profileinstaller.DeviceProfileWriter
import app.reader.core.help.coroutine.Coroutine
import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer
import cv.RestoreBlock
import cv.RestoreCompleteBlock
import cv.RestoreHandlerBlock
import cv.TK
import cv.TaskCancelListener
import java.util.concurrent.CopyOnWriteArraySet

// kind selects which deferred call is run with target, index and data.
class Oo000oo0(
    @JvmField val target: Any?,
    @JvmField val index: Int,
    @JvmField val data: Any?,
    @JvmField val kind: Int
) : Runnable {
    /**
     * The secondary constructor takes data before index and only passes them to the primary one in
     * its order.
     */
    constructor(target: Any?, data: Any?, index: Int, kind: Int) : this(target, index, data, kind)

    override fun run() {
        val i = this.index
        val obj = this.data
        val targetObj = this.target
        when (kind) {
            0 -> {
                ListenerSet.Ooo000OoO(targetObj as CopyOnWriteArraySet<*>?, i, obj as ListenerSet.Event<*>?)
            }
            1 -> {
                DrmSessionEventListener.EventDispatcher.Oo00(targetObj as DrmSessionEventListener.EventDispatcher?, obj as DrmSessionEventListener?, i)
            }
            2 -> {
                DeviceProfileWriter.Ooo000OoO(targetObj as DeviceProfileWriter?, i, obj)
            }
            3 -> {
                MaxAdPlacer.Oo000oo0(targetObj as MaxAdPlacer?, i, obj as Collection<*>?)
            }
            else -> {
                val epubActivityController = targetObj as TK
                val pathList = obj as ArrayList<String>
                // This throws if index is outside the list, before any dialog is shown.
                val selectedPath = pathList[i]

                epubActivityController.loadingDialog().setText("恢复中…")
                epubActivityController.loadingDialog().show()

                val companion = Coroutine.Companion
                val restoreTask = Oo00OooOO.Oo000oo0.OOGO(null, null, null, RestoreBlock(selectedPath, null), 15)
                Coroutine.attachHandler(restoreTask, RestoreHandlerBlock(null))
                restoreTask.onComplete(null, RestoreCompleteBlock(epubActivityController, null))

                // The listener is set after the task is created so that it can hold a reference to
                // it.
                epubActivityController.loadingDialog().setOnCancelListener(TaskCancelListener(restoreTask, 1))
            }
        }
    }
}
