// Stand-in for Firebase Performance's network request metric builder, under the name the code gives it
// (Firebase can't run here without Google services): holds the elapsed time set on it; nothing is sent.
package metrics;

public class TimeRecorder {
    private long elapsedMicros;

    public void setElapsed(long micros) {
        elapsedMicros = micros;
    }

    public long getElapsed() {
        return elapsedMicros;
    }
}
