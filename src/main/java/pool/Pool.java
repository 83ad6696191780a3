package pool;

/**
 * A pool of reusable objects: {@link #acquire} hands out a pooled object, {@link #release} gives one back.
 */
public interface Pool {
    Object acquire();

    void release(Object target);
}
