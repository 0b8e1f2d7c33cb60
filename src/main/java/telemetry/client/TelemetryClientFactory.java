/*
 * Builds a TelemetryClientImpl for the API, passing every argument through unchanged except the
 * untyped options, which it casts to NoOptions.
 */
package telemetry.client;

import android.content.Context;
import android.os.Looper;

import app.api.Api;
import app.api.callbacks.ConnectionCallbacks;
import app.api.callbacks.OnConnectionFailedListener;
import app.client.internal.ClientSettings;
import app.client.internal.NoOptions;

public final class TelemetryClientFactory extends Api.ClientBuilder {
    @Override
    public final Api.ApiClient buildClient(Context context, Looper looper, ClientSettings clientSettings, Object obj, ConnectionCallbacks connectionCallbacks, OnConnectionFailedListener onConnectionFailedListener) {
        // An object that is not a NoOptions fails here with ClassCastException, while null passes
        // the cast.
        NoOptions noOptions = (NoOptions) obj;
        return new TelemetryClientImpl(context, looper, clientSettings, noOptions, connectionCallbacks, onConnectionFailedListener);
    }
}
