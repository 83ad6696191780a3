// Stand-in for Firebase Performance's metric reporter, under the name and package the code gives it
// (app.text.util; Firebase can't run here without Google services): reports nothing, logs the elapsed time.
package app.text.util;

import android.util.Log;
import metrics.TimeRecorder;

public class NewBookListFactory {
    public static void report(TimeRecorder recorder) {
        Log.d("NewBookListFactory", "elapsed " + recorder.getElapsed() + " us");
    }
}
