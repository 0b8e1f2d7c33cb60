/*
 * Api.ApiClient and ServiceConnection implementation that reports fixed values: it needs no
 * sign-in, has a minimum APK version of 0, reports no endpoint package, and advertises no features
 * and no scopes. The connect and setRemoteCallback methods do nothing.
 */
package app.api.callbacks;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Scope;

import java.util.Collections;
import java.util.Set;

import app.api.Api;
import app.client.internal.AccountAccessor;
import vendor.play.services.core.common.internal.RemoteServiceClient;

public final class ServiceClientStub implements Api.ApiClient, ServiceConnection {
    @WorkerThread
    @Override
    public final boolean isConnected() {
        Thread.currentThread();
        throw null;
    }

    @WorkerThread
    @Override
    public final boolean isConnecting() {
        Thread.currentThread();
        throw null;
    }

    @Override
    public final boolean requiresSignIn() {
        // Constant false, matching usesSignIn below.
        return false;
    }

    @Override
    public final boolean usesSignIn() {
        return false;
    }

    @Override
    public final int getMinApkVersion() {
        // Fixed minimum APK version of 0.
        return 0;
    }

    @Override
    public final void onServiceConnected(@NonNull final ComponentName name, @NonNull final IBinder service) {
        throw null;
    }

    @Override
    public final void onServiceDisconnected(@NonNull final ComponentName name) {
        throw null;
    }

    @Nullable
    @Override
    public final String getEndpointPackage() {
        // No endpoint package is reported, so callers always get null.
        return null;
    }

    @WorkerThread
    @Override
    public final void disconnect(@NonNull final String obj) {
        Thread.currentThread();
        throw null;
    }

    @WorkerThread
    @Override
    public final void setConnectionCallback(@NonNull final RemoteServiceClient.ConnectionCallback connectionCallback) {
        Thread.currentThread();
        throw null;
    }

    @NonNull
    @Override
    public final Feature[] getAvailableFeatures() {
        // A new zero-length array is returned on each call, so no features are advertised.
        return new Feature[0];
    }

    @NonNull
    @Override
    public final Set<Scope> getScopes() {
        // Collections.emptySet is immutable, so callers cannot add scopes to the returned set.
        return Collections.emptySet();
    }

    @NonNull
    @Override
    public final String getServiceName() {
        throw null;
    }

    /**
     * Connecting does nothing: the account accessor and the scope set are ignored.
     */
    @Override
    public final void connect(@Nullable final AccountAccessor accountAccessor, @Nullable final Set<Scope> set) {
    }

    /**
     * The callback is not stored, so this class never invokes it.
     */
    @Override
    public final void setRemoteCallback(@NonNull final RemoteServiceClient.RemoteCallback remoteCallback) {
    }
}
