// Stand-in for Firebase Performance's network-metric log helper (renamed app.text.util.NewBookListFactory in the
// app's code, beside its caller StringHelper; Firebase can't run here without Google services): reports nothing.
package app.text.util;

import metrics.TimeRecorder;

public class NewBookListFactory {
    public static void report(TimeRecorder recorder) {
    }
}
