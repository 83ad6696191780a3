// Stand-in (stubs/): a remote-config cache of a Google service (not rebuilt here) that app.model.ads.TaskContinuation
// carries as a renamed copy: only the member it uses, the last result kept.
package app.model.ads;

import com.google.android.gms.tasks.Task;

public class TaskHolder {
    public Task<ResultData> cachedTask;
}
