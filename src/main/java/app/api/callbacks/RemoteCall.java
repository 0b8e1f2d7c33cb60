/*
 * Abstract remote operation that runs against a client and completes a CompletionSource with its
 * result. It records the features it needs, whether those features are required, and a feature
 * version. Builder holds the pieces a concrete call reads later, as TelemetryCall reads its
 * executor.
 */
package app.api.callbacks;

import android.os.RemoteException;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.Feature;

import app.api.Api;
import telemetry.client.TelemetryRequest;
import sdk.platform.android.services.tasks.CompletionSource;

public abstract class RemoteCall<A extends Api.BaseClient, ResultT> {
    @Nullable
    public final Feature[] features;
    public final boolean requiresFeatures;
    public final int featureVersion;

    public RemoteCall(@Nullable final Feature[] features, final boolean b, final int featureVersion) {
        this.features = features;
        // Features count as required only when an array is given and b is true; a null array
        // always gives false.
        this.requiresFeatures = (features != null && b);
        this.featureVersion = featureVersion;
    }

    /**
     * Implementations complete p1 with the result and may throw RemoteException from the binder
     * call.
     */
    public abstract void execute(@NonNull final A p0, @NonNull final CompletionSource<ResultT> p1) throws RemoteException;

    public static class Builder<A extends Api.BaseClient, ResultT>
    {
        public TelemetryRequest<A, CompletionSource<ResultT>> executor;
        public boolean builderRequiresFeatures;
        public Feature[] builderFeatures;

        /**
         * Features start out as required until a caller clears the flag.
         */
        public Builder() {
            this.builderRequiresFeatures = true;
        }
    }
}
