/*
 * Holds a lazily created singleton that carries an optional RootTelemetryConfiguration, plus an
 * all-zero, all-false default configuration.
 */
package app.client.internal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.internal.RootTelemetryConfiguration;

public final class TelemetryConfig {
    public static final RootTelemetryConfiguration DEFAULT_CONFIG = new RootTelemetryConfiguration(0, false, false, 0, 0);

    @Nullable
    public static TelemetryConfig instance;

    /**
     * Starts as null; nothing in this class assigns it.
     */
    @Nullable
    public RootTelemetryConfiguration configuration;

    @NonNull
    public static synchronized TelemetryConfig getInstance() {
        if (instance == null) {
            instance = new TelemetryConfig();
        }
        return instance;
    }


}
