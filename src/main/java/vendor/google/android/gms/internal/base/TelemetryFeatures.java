/*
 * Declares the CLIENT_TELEMETRY feature at version 1, along with a one-element array holding it
 * for APIs that take lists of features.
 */
package vendor.google.android.gms.internal.base;

import com.google.android.gms.common.Feature;

public final class TelemetryFeatures {
    public static final Feature telemetryFeature = new Feature("CLIENT_TELEMETRY", 1L);
    public static final Feature[] telemetryFeatures = {telemetryFeature};
}
