// Stand-in for Umeng analytics' MobclickAgent (not served; no analytics service here): sends nothing, logs the event.
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;
import java.util.Map;

public class MobclickAgent {
    private static final String TAG = "MobclickAgent";

    public static void onEvent(Context context, String eventId) {
        Log.d(TAG, eventId);
    }

    public static void onEvent(Context context, String eventId, String label) {
        Log.d(TAG, eventId + " " + label);
    }

    public static void onEventObject(Context context, String eventId, Map<String, Object> map) {
        Log.d(TAG, eventId + " " + map);
    }
}
