// Stand-in (stubs/): part of a crash reporter's internals that ads.TaskDispatcher's registrar kind carries as a
// renamed copy. Crash reporting is an outside service not rebuilt here: only the members called, nothing is reported.
package crashcore

import android.content.Context
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import platform.AppHandle
import java.util.concurrent.Callable
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class AppData(
    appId: String?, val buildId: String?, buildIdInfoList: List<BuildIdInfo>, installerPackageName: String?,
    packageName: String, versionCode: String, versionName: String, unityVersionProvider: Any?,
)

class BuildIdInfo(val libraryName: String, arch: String, buildId: String)

/** Two sources that decide when reports may be collected; [lock] guards the second. */
class CollectionGate(app: AppHandle) {
    val lock = Any()
    val primarySource: Any = TaskCompletionSource<Any?>()
    val secondarySource: Any = TaskCompletionSource<Any?>()
}

class ControllerTask(kind: Int, controller: CrashController, sessionId: String?) : Runnable {
    override fun run() {}
}

/** A task of the core by [kind] (with the [settings] it starts from): runs nothing. */
class CoreTask(core: CrashReporterCore, kind: Int, settings: Any? = null) : Callable<Any?> {
    override fun call(): Any? = null
}

class CrashController(
    context: Context?, val worker: CrashReporterCore.Worker, idManager: Any?, collectionGate: Any?, fileStore: Any?,
    crashMarker: Any?, appData: Any?, metadata: Any?, logFileManager: Any?, coordinator: Any?, val nativeProxy: Any?,
    eventLogger: Any?, sessionsListener: Any?,
) {
    var exceptionHandler: Thread.UncaughtExceptionHandler? = null
}

/** Hands every uncaught exception on to the handler it replaced. */
class CrashHandler(
    callback: Any?, settings: Any?, private val defaultHandler: Thread.UncaughtExceptionHandler?, nativeProxy: Any?,
) : Thread.UncaughtExceptionHandler {
    override fun uncaughtException(thread: Thread, error: Throwable) {
        defaultHandler?.uncaughtException(thread, error)
    }
}

object CrashUtils {
    @JvmStatic
    fun hashOf(text: String): String = Integer.toHexString(text.hashCode())

    @JvmStatic
    fun newExecutor(name: String): ExecutorService = Executors.newSingleThreadExecutor { Thread(it, name) }

    @JvmStatic
    fun getResourceId(context: Context, name: String, type: String): Int =
        context.resources.getIdentifier(name, type, context.packageName)
}

class InstallIdManager(context: Context, packageName: String, installations: Any?, collectionGate: CollectionGate) {
    fun getInstallerPackageName(): String? = null

    companion object {
        const val STRIP_PATTERN = "[^\\p{Alnum}]"
    }
}

class InstallSource(val id: Int) {
    companion object {
        @JvmStatic
        fun determineFrom(installerPackageName: String?) = InstallSource(0)
    }
}

class ResultForwarder(kind: Int, source: TaskCompletionSource<Any?>) : Continuation<Any?, Any?> {
    override fun then(task: Task<Any?>): Any? = null
}

class SessionIdentifier(idManager: Any?) {
    companion object {
        @JvmStatic
        var value: String? = null
    }
}

class SessionsListener(collectionGate: CollectionGate, fileStore: Any?)

object TaskUtils {
    @JvmStatic
    fun await(task: Task<*>): Any? = null
}

class WorkQueue(capacity: Int)
