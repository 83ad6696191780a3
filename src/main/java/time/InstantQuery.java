/*
 * TemporalQuery that converts any TemporalAccessor via Instant.from, which throws
 * DateTimeException when no instant can be obtained.
 */
package time;

import java.time.Instant;
import java.time.temporal.TemporalAccessor;
import java.time.temporal.TemporalQuery;

public final class InstantQuery implements TemporalQuery<Instant> {

    @Override
    public Instant queryFrom(TemporalAccessor temporal) {
        return Instant.from(temporal);
    }
}
