/*
 * Receives sign-in connection failures for one API key and handles them on a handler thread rather
 * than on the caller's. onConnectionFailed only posts a SignInFailureTask to the hub's handler.
 * handleSignInFailure looks up the connection registered for apiKey, disconnects its API client
 * with a message naming the client class and the result, then passes the result to the
 * connection's own failure handling. The client, requestedScopes and signInInProgress fields start
 * as null, null and false.
 */
package app.api.callbacks;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Scope;

import java.util.Set;

import app.api.Api;
import app.client.internal.AccountAccessor;
import app.client.internal.SafeParcelReader;
import app.util.text.TextBuildHelper;

public final class SignInConnectionListener implements app.api.BaseClient.FailureCallback, SignInFailureHandler {
    @Nullable
    public AccountAccessor client;
    public final ApiKey<?> apiKey;
    public final ManagerHub manager;
    public final Api.ApiClient apiClient;
    @Nullable
    public Set<Scope> requestedScopes = null;
    public boolean signInInProgress = false;

    public SignInConnectionListener(ManagerHub managerHub, Api.ApiClient apiClient, ApiKey<?> apiKey) {
        this.manager = managerHub;
        this.client = null;
        this.apiClient = apiClient;
        this.apiKey = apiKey;
    }

    @Override
    public final void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
        // Failure handling is deferred to the hub's handler instead of running on the thread that
        // reported it.
        this.manager.handler.post(new SignInFailureTask(this, connectionResult));
    }

    @WorkerThread
    public final void handleSignInFailure(ConnectionResult connectionResult) {
        ClientConnection connection = this.manager.connections.get(this.apiKey);
        // If no connection is registered for this key, the failure is dropped with no other
        // effect.
        if (connection != null) {
            // Guards that this code runs on the handler thread of the connection's own hub.
            SafeParcelReader.checkHandlerThread(connection.managerHub.handler);
            Api.ApiClient connectionClient = connection.apiClient;
            String name = connectionClient.getClass().getName();
            String valueOf = String.valueOf(connectionResult);
            int length = name.length();
            int length2 = valueOf.length();
            // The capacity covers the two fixed phrases (19 plus 6 characters, hence 25) and both
            // strings. For example, a 30-character class name and a 20-character result give 75.
            StringBuilder stringBuilder = new StringBuilder(((length + 25) + length2));
            connectionClient.disconnect(TextBuildHelper.concat(stringBuilder, "onSignInFailed for ", name, " with ", valueOf));
            // The client is disconnected before the failure is reported, and the report passes
            // null as its second argument.
            connection.handleFailure(connectionResult, null);
        }
    }
}
