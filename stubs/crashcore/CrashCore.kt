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
    val appId: String?, val buildId: String?, val buildIdInfoList: List<BuildIdInfo>, val installerPackageName: String?,
    val packageName: String, val versionCode: String, val versionName: String, val unityVersionProvider: Any?,
)

class BuildIdInfo(val libraryName: String, val arch: String, val buildId: String)

/** Two sources that decide when reports may be collected; [lock] guards the second. */
class CollectionGate(val app: AppHandle) {
    val lock = Any()
    val primarySource: Any = TaskCompletionSource<Any?>()
    val secondarySource: Any = TaskCompletionSource<Any?>()
}

class ControllerTask(val kind: Int, val controller: CrashController, val sessionId: String?) : Runnable {
    override fun run() {}
}

/** A task of the core by [kind] (with the [settings] it starts from): runs nothing. */
class CoreTask(val core: CrashReporterCore, val kind: Int, val settings: Any? = null) : Callable<Any?> {
    override fun call(): Any? = null
}

class CrashController(
    val context: Context?, val worker: CrashReporterCore.Worker, val idManager: Any?, val collectionGate: Any?, val fileStore: Any?,
    val crashMarker: Any?, val appData: Any?, val metadata: Any?, val logFileManager: Any?, val coordinator: Any?, val nativeProxy: Any?,
    val eventLogger: Any?, val sessionsListener: Any?,
) {
    var exceptionHandler: Thread.UncaughtExceptionHandler? = null
}

/** Hands every uncaught exception on to the handler it replaced. */
class CrashHandler(
    val callback: Any?, val settings: Any?, private val defaultHandler: Thread.UncaughtExceptionHandler?, val nativeProxy: Any?,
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

class InstallIdManager(val context: Context, val packageName: String, val installations: Any?, val collectionGate: CollectionGate) {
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

class ResultForwarder(val kind: Int, val source: TaskCompletionSource<Any?>) : Continuation<Any?, Any?> {
    override fun then(task: Task<Any?>): Any? = null
}

class SessionIdentifier(val idManager: Any?) {
    companion object {
        @JvmStatic
        var value: String? = null
    }
}

class SessionsListener(val collectionGate: CollectionGate, val fileStore: Any?)

object TaskUtils {
    @JvmStatic
    fun await(task: Task<*>): Any? = null
}

class WorkQueue(val capacity: Int)
