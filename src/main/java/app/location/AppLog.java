/*
 * Keeps an in-memory log: record() writes each message to DebugLogger, optionally shows it as a
 * toast, and inserts a time/message/throwable triple at index 0 of history, so newer entries come
 * first. log() forwards only when AppConfig.recordLog is set.
 */
package app.location;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;

import kotlin.ExceptionsKt;
import kotlin.Triple;
import kotlin.collections.CollectionsKt;

import app.cache.AppConfig;
import AppHolder.AppContextHolder;
import app.util.DebugLogger;
import app.util.ToastUtils;

/**
 * 应用日志消息
 **/
public final class AppLog {

    @NonNull
    public static final AppLog INSTANCE = new AppLog();
    @NonNull
    public static final ArrayList<Triple<Long, String, Throwable>> history = new ArrayList<>();

    public static void log(@Nullable String msg) {
        AppLog instance = INSTANCE;
        if (AppConfig.recordLog) logInternal(instance, msg, null, 4);
    }

    public static void logInternal(AppLog instance, String message, Throwable throwable, int i) {
        // Bit 2 of i discards the throwable; log() passes 4, so it is kept, and this path never
        // shows a toast.
        instance.record(message, (i & 2) != 0 ? null : throwable, false);
    }

    public final synchronized void record(@Nullable String msg, @Nullable Throwable e, boolean save) {
        if (msg == null) {
            return;
        }

        if (save) {
            ToastUtils.showToast(AppContextHolder.getAppContext(), msg);
        }

        // Trimming runs before the insert and drops the oldest entry at the tail, so history
        // settles at 101 entries: at 101 one is removed and the new one brings it back to 101.
        if (history.size() > 100) {
            CollectionsKt.removeLastOrNull(history);
        }

        if (e == null) {
            DebugLogger.log(TAG, msg);
        } else {
            DebugLogger.log(TAG, msg + "\n" + ExceptionsKt.stackTraceToString(e));
        }

        history.add(0, new Triple<>(System.currentTimeMillis(), msg, e));
    }

    private static final String TAG = "AppLog";

}
