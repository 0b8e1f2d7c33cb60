/*
 * Bundles a named client builder into an API descriptor and declares the contracts that builders,
 * clients and option types fulfil. The constructor rejects a null builder or key but keeps only
 * the name and builder. The key's generic type C ties the builder's client type to a matching key
 * at compile time. ClientBuilder's deprecated overload casts its legacy listeners to the current
 * listener types and forwards them, so a subclass needs to override only the non-deprecated
 * overload.
 */
package app.api;

import android.accounts.Account;
import android.content.Context;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Scope;

import java.util.Set;

import app.client.internal.AccountAccessor;
import shadow.play.services.gms.common.internal.Checks;
import app.client.internal.ClientConnection;
import app.client.internal.ClientSettings;

public final class Api<O extends Api.ApiOptions> {

    public final ClientBuilder<?, O> clientBuilder;
    public final String name;

    /**
     * The key is checked but never stored; its only role here is to make C agree between the
     * builder and the key.
     */
    public <C extends ApiClient> Api(@NonNull String name, @NonNull ClientBuilder<C, O> clientBuilder,
                                     @NonNull ClientKey<C> clientKey) {
        Checks.checkNotNull(clientBuilder, "Cannot construct an Api with a null ClientBuilder");
        Checks.checkNotNull(clientKey, "Cannot construct an Api with a null ClientKey");
        this.name = name;
        this.clientBuilder = clientBuilder;
    }


    public static abstract class ClientBuilderBase<T extends BaseClient, O> {
    }

    public static abstract class ClientBuilder<T extends ApiClient, O> extends ClientBuilderBase<T, O> {
        /**
         * Deprecated entry point; forwards to the non-deprecated overload.
         */
        @Deprecated
        @NonNull
        public T buildClient(@NonNull Context context, @NonNull Looper looper,
                             @NonNull ClientSettings clientSettings, @NonNull O options,
                             @NonNull LegacyResult connectionCallbacks,
                             @NonNull LegacyApiClient onConnectionFailedListener) {
            // The failure-listener cast always succeeds because LegacyApiClient extends
            // OnConnectionFailedListener. The callbacks cast succeeds only if the LegacyResult
            // object also implements ConnectionCallbacks; otherwise it throws ClassCastException.
            return buildClient(context, looper, clientSettings, options,
                    (ConnectionListeners.ConnectionCallbacks) connectionCallbacks,
                    (ConnectionListeners.OnConnectionFailedListener) onConnectionFailedListener);
        }


        @NonNull
        public T buildClient(@NonNull Context context, @NonNull Looper looper,
                             @NonNull ClientSettings clientSettings, @NonNull O options,
                             @NonNull ConnectionListeners.ConnectionCallbacks connectionCallbacks,
                             @NonNull ConnectionListeners.OnConnectionFailedListener onConnectionFailedListener) {
            // Both overloads end here unless a subclass overrides this one, so a builder that does
            // not override it fails on every build call.
            throw new UnsupportedOperationException("buildClient must be implemented");
        }
    }

    public static class ClientKeyBase<C extends BaseClient> {
    }

    public static final class ClientKey<C extends ApiClient> extends ClientKeyBase<C> {
    }


    public interface BaseClient {
    }

    /**
     * Contract for a connectable client: connect, disconnect and the connection-state queries
     * manage its lifecycle, and the remaining getters describe the service it targets.
     */
    public interface ApiClient extends BaseClient {

        boolean isConnected();

        boolean isConnecting();

        void connect(@Nullable AccountAccessor accountAccessor, @Nullable Set<Scope> scopes);

        void disconnect(@NonNull String reason);

        boolean requiresSignIn();

        void setRemoteCallback(@NonNull ClientConnection.RemoteCallback remoteCallback);

        void setConnectionCallback(@NonNull ClientConnection.ConnectionCallback connectionCallback);

        @NonNull
        String getServiceName();

        @Nullable
        String getEndpointPackage();

        int getMinApkVersion();

        @NonNull
        Feature[] getAvailableFeatures();

        boolean usesSignIn();

        @NonNull
        Set<Scope> getScopes();
    }

    /**
     * Marker for per-API options; the nested variants let an API ask for a sign-in account, which
     * may be null, or a plain account, which may not.
     */
    public interface ApiOptions {
        public interface HasGoogleSignInAccountOptions extends ApiOptions {
            @Nullable
            GoogleSignInAccount getGoogleSignInAccount();
        }

        public interface HasAccountOptions extends ApiOptions {
            @NonNull
            Account getAccount();
        }
    }
}
