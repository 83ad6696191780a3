/*
 * Base canvas source holding a public ready flag that starts true; markReady only ever sets it
 * back to true.
 */
package canvas;

public abstract class AbstractCanvasSource implements CanvasSource {

    public boolean ready = true;

    @Override
    public final void markReady() {
        ready = true;
    }

    @Override
    public final boolean isReady() {
        return ready;
    }

}
