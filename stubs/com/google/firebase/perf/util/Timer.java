// Stand-in for Firebase Performance's Timer (Firebase can't run here without Google services): started when
// made; Ooo000OoO (the code's name for its duration) gives the microseconds since.
package com.google.firebase.perf.util;

public class Timer {
    private final long startNanos = System.nanoTime();

    /** Microseconds since this timer was made. */
    public long Ooo000OoO() {
        return (System.nanoTime() - startNanos) / 1000;
    }
}
