/*
 * Immutable record of one telemetry entry: a method invocation together with a sequence id, a long
 * timestamp and integer flags.
 */
package app.api.callbacks;

import com.google.android.gms.common.internal.MethodInvocation;

public final class TelemetryEntry {
    public final MethodInvocation invocation;
    public final int sequenceId;
    public final long timestamp;
    public final int flags;

    public TelemetryEntry(final MethodInvocation invocation, final int sequenceId, final long timestamp, final int flags) {
        this.invocation = invocation;
        this.sequenceId = sequenceId;
        this.timestamp = timestamp;
        this.flags = flags;
    }
}
