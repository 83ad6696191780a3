/*
 * Defines a Runnable that flags one adapter row as changed, with the adapter, row and kind fixed
 * when it is built.
 */
package app.adapter;

/**
 * Notifies the adapter that one item changed, with {@code Boolean.TRUE} as payload.
 */
public final class NotifyItemRunnable implements Runnable {

    /**
     * Picks a branch in run; case 0 and the default branch make the same call, so every kind value
     * gives the same result.
     */
    public final int kind;
    public final ChapterAdapter adapter;
    /**
     * Row index passed unchanged to notifyItemChanged; it is not checked against the adapter's
     * size here.
     */
    public final int position;

    public NotifyItemRunnable(ChapterAdapter adapter, int position, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.position = position;
    }

    /**
     * Reads only the final fields, so one instance can be posted and run more than once with the
     * same effect.
     */
    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                Object param = Boolean.TRUE;
                this.adapter.notifyItemChanged(this.position, param);
                return;
            }
            default: {
                Object param = Boolean.TRUE;
                this.adapter.notifyItemChanged(this.position, param);
                return;
            }
        }
    }
}
