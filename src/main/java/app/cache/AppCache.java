package app.cache;

import AppHolder.AppContextHolder;
import app.ui2.TtsEngineMigrator;
import app.util.ACache;
import android.content.Context;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

import java.io.File;
import java.util.HashMap;

public abstract class AppCache {
    public static final ACache diskCache;
    public static final HashMap cacheMap;

    static {
        // Runs once at class load, so the app context must already exist.
        File file = new File((AppContextHolder.getAppContext()).getCacheDir(), "shareJs");
        diskCache = ACache.Instances.get(file, Integer.MAX_VALUE, 50000000L);
        cacheMap = new HashMap();
    }

    /**
     * The popular engines' free listening time is over: as at each start, a paid engine that is chosen
     * goes back to the default one ({@link TtsEngineMigrator}), off the main thread.
     */
    public static void attach(Context context) {
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT,
                (scope, continuation) -> TtsEngineMigrator.INSTANCE.migrate(continuation));
    }
}
