// Stand-in for Firebase Performance's network-request metric builder (renamed metrics.TimeRecorder in the app's
// code; Firebase can't run here without Google services): keeps the elapsed time it is given, sends nothing.
package metrics;

public class TimeRecorder {
    private long elapsed;

    public void setElapsed(long elapsed) {
        this.elapsed = elapsed;
    }
}
