// Stand-in for Firebase Performance's Timer (Firebase can't run here without Google services): the time since it
// was made. Ooo000OoO is the (obfuscated) name the app calls for the elapsed microseconds.
package com.google.firebase.perf.util;

public class Timer {
    private final long startNanos = System.nanoTime();

    public long Ooo000OoO() {
        return (System.nanoTime() - startNanos) / 1000L;
    }
}
