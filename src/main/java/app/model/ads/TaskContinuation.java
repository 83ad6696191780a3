/*
 * Packs two unrelated continuations into one class, each built by its own constructor and usable
 * only through its matching method. The TaskHolder/ResultData instance serves then, turning a
 * finished step into a completed Task carrying the ResultData. The b/MotionEvent instance serves
 * apply, passing its fields plus the incoming ql value to a static method on b. Calling the other
 * method fails with ClassCastException on the owner cast.
 */
package app.model.ads;

import android.view.MotionEvent;

import androidx.arch.core.util.Function;

import com.applovin.impl.ql;
import com.applovin.impl.sdk.ad.b;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class TaskContinuation implements SuccessContinuation, Function {

    public final Object owner;
    public final boolean flag;
    public final Object event;

    /**
     * Always sets flag to true, so then on instances built here takes the caching branch.
     */
    public TaskContinuation(TaskHolder owner, ResultData event) {
        this.owner = owner;
        this.flag = true;
        this.event = event;
    }

    public TaskContinuation(b owner, MotionEvent event, boolean flag) {
        this.owner = owner;
        this.event = event;
        this.flag = flag;
    }

    @Override
    public Object apply(Object input) {
        boolean flag = this.flag;
        ql adEvent = (ql) input;

        return b.o0oOOOOo00OOo(
                (b) this.owner,
                (MotionEvent) this.event,
                flag,
                adEvent);
    }

    @Override
    public Task then(Object value) {
        final TaskHolder taskHolder = (TaskHolder) this.owner;
        final boolean flag = this.flag;
        final ResultData result = (ResultData) this.event;
        final Void voidValue = (Void) value;
        // The completed task is stored under the holder's monitor so code synchronizing on the
        // same holder sees it; a separate completed task is returned.
        if (flag) {
            synchronized (taskHolder) {
                taskHolder.cachedTask = Tasks.forResult(result);
            }
            return Tasks.forResult(result);
        }
        // getClass only throws NullPointerException for a null holder; its value is discarded.
        taskHolder.getClass();
        return Tasks.forResult(result);
    }
}
