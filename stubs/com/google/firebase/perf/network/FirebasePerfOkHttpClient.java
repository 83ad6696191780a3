// Stand-in for Firebase Performance's FirebasePerfOkHttpClient (Firebase can't run here without Google services):
// hands the call on to OkHttp's own enqueue, without tracing.
package com.google.firebase.perf.network;

import okhttp3.Call;
import okhttp3.Callback;

public class FirebasePerfOkHttpClient {
    public static void enqueue(Call call, Callback callback) {
        call.enqueue(callback);
    }
}
