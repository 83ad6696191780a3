/*
 * Mutable holder pairing a creation Date with an int count.
 */
package app.model.ads;

import java.util.Date;

public final class Checkpoint {
    public Date createdAt;
    public int count;
}
