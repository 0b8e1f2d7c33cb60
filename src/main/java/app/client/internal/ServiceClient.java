/*
 * Abstract base for API clients built from a ClientSettings. The constructor wraps the connection
 * callbacks, gets the shared ClientManager, passes both to BaseServiceClient, and then keeps the
 * settings' account and required scopes. getScopes reports those scopes only while connected,
 * whereas getRequiredScopes returns them at any time.
 */
package app.client.internal;

import android.accounts.Account;
import android.content.Context;
import android.os.IInterface;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.api.Scope;

import java.util.Collections;
import java.util.Iterator;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executor;

import app.certificates.ApiManager;
import app.api.Api;
import app.api.callbacks.ConnectionCallbacks;
import app.api.callbacks.OnConnectionFailedListener;

public abstract class ServiceClient<T extends IInterface> extends BaseServiceClient<T> implements Api.ApiClient {
    @Nullable
    public final Account account;
    public final Set<Scope> scopes;


    public ServiceClient(@NonNull Context context, @NonNull Looper looper, int mSupportedConnectionTypes, @NonNull ClientSettings clientSettings,
                         @NonNull ConnectionCallbacks connectionCallbacks, @NonNull OnConnectionFailedListener connectionFailedListener) {
        // A null callbacks object or listener fails here with a NullPointerException before the
        // base class receives it.
        super(context, looper, clientManager(context), ApiManager.instance, mSupportedConnectionTypes,
                new ApiCallbackHolder(Objects.requireNonNull(connectionCallbacks, "null reference")),
                new ListenerWrapper(Objects.requireNonNull(connectionFailedListener, "null reference")),
                clientSettings.clientName
        );
        this.account = clientSettings.account;
        Set<Scope> requiredScopes = clientSettings.requiredScopes;

        // Walks requiredScopes. When the iterator runs out, the set is stored and the constructor
        // returns. A scope not contained in the set would leave the loop and reach the exception,
        // so the final field is assigned only on the return path.
        Iterator<Scope> iterator = requiredScopes.iterator();
        Scope scope;
        do {
            if (!iterator.hasNext()) {
                this.scopes = requiredScopes;
                return;
            }

            scope = iterator.next();
        } while (requiredScopes.contains(scope));

        throw new IllegalStateException("Expanding scopes is not permitted, use implied scopes instead");
    }

    private static ClientManager clientManager(Context context) {
        // The manager is created once from the application context and main looper rather than the
        // caller's own, so every client shares one instance whatever context built it.
        synchronized (ClientRegistry.lock) { // singleton, lazy
            if (ClientRegistry.manager == null) {
                ClientRegistry.manager = new ClientManager(context.getApplicationContext(), context.getMainLooper());
            }
            return ClientRegistry.manager;
        }
    }

    @NonNull
    @Override
    public Set<Scope> getScopes() {
        // While isConnected is false, callers get an empty set instead of the stored scopes.
        boolean isConnected = this.isConnected();
        return isConnected ? this.scopes : Collections.emptySet();
    }

    @Nullable
    @Override
    public final Account getAccount() {
        return this.account;
    }

    @Nullable
    @Override
    public final Executor getBindingExecutor() {
        return null;
    }

    @NonNull
    @Override
    public final Set<Scope> getRequiredScopes() {
        return this.scopes;
    }

}
