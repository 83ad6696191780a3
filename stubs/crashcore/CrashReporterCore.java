// Stand-in (stubs/): part of a crash reporter's internals that ads.TaskDispatcher's registrar kind carries as a
// renamed copy. Crash reporting is an outside service not rebuilt here: only the members called, nothing is reported.
package crashcore;

import adapters.TaskAdapter;
import android.content.Context;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import settingsio.ResourceHandle;
import storage.FileStore;

public class CrashReporterCore {
    public final Object idManager;
    public final Object nativeProxy;
    public final Object collectionGate;
    public final Object eventLogger;
    public final FileStore fileStore;
    public final Object sessionsListener;
    public final TaskAdapter interopAdapter;
    public final Context context;
    public final Worker worker = new Worker();
    public final ExecutorService syncExecutor = Executors.newSingleThreadExecutor();
    public TaskAdapter componentAdapter;
    public ResourceHandle crashMarker;
    public ResourceHandle initMarker;
    public CrashController controller;

    public CrashReporterCore(platform.AppHandle app, Object idManager, Object nativeProxy, Object collectionGate, Object breadcrumbs,
                             Object eventLogger, FileStore fileStore, ExecutorService exceptionExecutor, Object sessionsListener,
                             TaskAdapter interopAdapter) {
        this.idManager = idManager;
        this.nativeProxy = nativeProxy;
        this.collectionGate = collectionGate;
        this.eventLogger = eventLogger;
        this.fileStore = fileStore;
        this.sessionsListener = sessionsListener;
        this.interopAdapter = interopAdapter;
        this.context = app.getAppContext();
    }

    /** Runs nothing: every task submitted is answered at once, empty. */
    public static class Worker {
        public Task<Object> submitTask(Object task) {
            return Tasks.forResult(null);
        }
    }
}
