/*
 * Holds one TelemetryData record while TelemetryClient.log passes it into the remote call builder.
 */
package telemetry.client;

import com.google.android.gms.common.internal.TelemetryData;

public final class TelemetryRequest {
    public final TelemetryData data;

    public TelemetryRequest(TelemetryData telemetryData) {
        this.data = telemetryData;
    }
}
