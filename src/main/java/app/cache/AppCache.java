package app.cache;

import AppHolder.AppContextHolder;
import app.util.ACache;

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
}
