/*
 * Provides the telemetry API handle and a log method that queues one TelemetryData record for
 * sending through the shared manager. log wraps the record in a TelemetryRequest on a RemoteCall
 * builder that lists the telemetry feature, then builds a TelemetryCall. When the call's
 * featureVersion is nonzero and the manager allows telemetry, log attaches a ConnectionRequest
 * listener to the result task, and that listener runs on the manager's handler. The call is then
 * posted to that same handler inside an ApiRequestRecord, and log returns the task of the
 * CompletionSource it handed to the ResultDispatch.
 */
package telemetry.client;

import android.content.Context;
import android.os.Handler;
import android.os.SystemClock;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.internal.ConnectionTelemetryConfiguration;
import com.google.android.gms.common.internal.RootTelemetryConfiguration;
import com.google.android.gms.common.internal.TelemetryData;

import java.util.concurrent.Executor;

import sdk.platform.android.services.tasks.CompletableTask;
import sdk.platform.android.services.tasks.CompleteListenerRegistration;
import sdk.platform.android.services.tasks.CompletionSource;
import sdk.platform.android.services.tasks.Task;
import app.api.Api;
import app.api.ApiBase;
import app.api.callbacks.ApiKey;
import app.api.callbacks.ApiManager;
import app.api.callbacks.ApiRequestRecord;
import app.api.callbacks.ConnectionRequest;
import app.api.callbacks.RemoteCall;
import app.api.callbacks.ResultDispatch;
import app.api.callbacks.TelemetryCall;
import app.api.callbacks.TelemetryContext;
import lib.google.android.gms.common.internal.ClientConnection;
import app.client.internal.ClientMarker;
import app.client.internal.NoOptions;
import app.client.internal.SafeParcelReader;
import app.client.internal.TelemetryConfig;
import vendor.google.android.gms.internal.base.TelemetryFeatures;

public final class TelemetryClient extends ApiBase<NoOptions> implements ClientMarker {
    public static final Api.ClientKey<TelemetryClientImpl> CLIENT_KEY = new Api.ClientKey<>();

    public static final Api.ClientBuilder<TelemetryClientImpl, NoOptions> CLIENT_BUILDER = new TelemetryClientFactory();

    /**
     * API reads CLIENT_BUILDER and CLIENT_KEY while it is being built, so those two fields must
     * stay declared above it, or they would still be null when API is created.
     */
    public static final Api<NoOptions> API = new Api<>("ClientTelemetry.API", CLIENT_BUILDER, CLIENT_KEY);

    public TelemetryClient(Context context, NoOptions noOptions) {
        super(context, API, noOptions, ApiBase.ClientScope.DEFAULT);
    }

    /**
     * Never blocks: the work is posted to the manager's handler, and the returned task is the
     * caller's only handle on the outcome.
     */
    public final Task<Void> log(final TelemetryData telemetryData) {
        CompletionSource<Void> completionSource = new CompletionSource<>();
        RemoteCall.Builder builder = new RemoteCall.Builder<>();
        // z starts true, so timestamps are recorded unless an OooO0oO value read below turns them
        // off.
        boolean z = true;
        final Feature[] featureArr = new Feature[1];
        featureArr[0] = TelemetryFeatures.telemetryFeature;
        builder.builderFeatures = featureArr;
        builder.builderRequiresFeatures = false;
        // The record travels to the call through the builder's executor slot.
        final TelemetryRequest telemetryRequest = new TelemetryRequest(telemetryData);
        builder.executor = telemetryRequest;
        SafeParcelReader.checkArgument(true, "execute parameter required");
        RemoteCall telemetryCall = new TelemetryCall(builder, builder.builderFeatures, builder.builderRequiresFeatures, 0);
        // manager is the context shared with other clients; it holds the handler, the per-key api
        // managers and the request counter used below.
        TelemetryContext telemetryContext = manager;
        // A featureVersion of 0 skips all connection-request bookkeeping, but the call is still
        // dispatched after this block.
        int i = telemetryCall.featureVersion;
        if (i != 0) {
            ApiKey apiKey = this.apiKey;
            ConnectionRequest connectionRequest = null;
            // No connection request is recorded when telemetry is disabled or the client gives no configuration.
            check:
            if (telemetryContext.canLogTelemetry()) {
                RootTelemetryConfiguration rootTelemetryConfiguration = TelemetryConfig.getInstance().configuration;
                if (rootTelemetryConfiguration != null) {
                    // If OooO0o is false, control leaves the block with connectionRequest still
                    // null, so no listener is attached.
                    if (!rootTelemetryConfiguration.OooO0o) {
                        break check;
                    }
                    // The root OooO0oO becomes the default, and a per-connection value found below
                    // can override it.
                    z = rootTelemetryConfiguration.OooO0oO;
                    // If no manager exists for this key, the root value stands and a request is
                    // still recorded.
                    ApiManager apiManager = telemetryContext.apiManagers.get(apiKey);
                    if (apiManager != null) {
                        Api.ApiClient client = apiManager.client;
                        // A client that is not a ClientConnection records no request at all.
                        if (!(client instanceof ClientConnection)) {
                            break check;
                        }
                        ClientConnection clientConnection = (ClientConnection) client;
                        boolean z3 = clientConnection.connectionInfo != null;
                        // Only a client that has connectionInfo and is not mid-connect is
                        // consulted; otherwise z keeps the root value.
                        if (z3 && !clientConnection.isConnecting()) {
                            ConnectionTelemetryConfiguration connectionTelemetryConfiguration = ConnectionRequest.getTelemetryConfiguration(apiManager, clientConnection, i);
                            if (connectionTelemetryConfiguration == null) {
                                break check;
                            }
                            // This counter is only bumped when a per-connection configuration was
                            // found.
                            apiManager.telemetryRequestCount++;
                            z = connectionTelemetryConfiguration.OooO0oO;
                        }
                    }
                }
                // Example: if the root OooO0oO is false and the client is still connecting, z
                // stays false and both timestamps are 0L.
                connectionRequest = new ConnectionRequest(telemetryContext, i, apiKey,
                        z ? System.currentTimeMillis() : 0L, z ? SystemClock.elapsedRealtime() : 0L);
            }
            if (connectionRequest != null) {
                CompletableTask task = completionSource.task;
                // The listener runs through handler.post, on the handler's thread rather than the
                // thread that completes the task.
                Executor executor = telemetryContext.handler::post;
                task.listeners.add(new CompleteListenerRegistration(executor, connectionRequest));
                task.notifyListeners();
            }
        }
        // The dispatch holds the same completionSource whose task is returned below.
        ResultDispatch resultDispatch = new ResultDispatch(2, telemetryCall, completionSource, exceptionFactory);
        Handler handler = telemetryContext.handler;
        // requestCount is read at send time and stored in the record along with this client.
        handler.sendMessage(handler.obtainMessage(4, new ApiRequestRecord(resultDispatch, telemetryContext.requestCount.get(), this)));
        return completionSource.task;
    }
}
