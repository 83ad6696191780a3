// Stand-in for Firebase Performance's FirebasePerfUrlConnection (Firebase can't run here without Google services):
// hands back the connection as it is, without tracing.
package com.google.firebase.perf.network;

public class FirebasePerfUrlConnection {
    public static Object instrument(Object connection) {
        return connection;
    }
}
