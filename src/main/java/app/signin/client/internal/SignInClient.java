/*
 * Service client for the sign-in service. It passes its settings to ServiceClient and reports the
 * start action, descriptor and minimum version that the base uses to reach the service. Binders
 * are wrapped in SignInServiceProxy. The extras bundle given at construction is returned, tagged
 * with the real client package when that package differs from this app's.
 */
package app.signin.client.internal;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.api.LegacyApiClient;
import app.api.LegacyResult;
import app.lib.play.services.common.internal.ConnectionSettings;
import app.client.internal.ServiceClient;
import app.signin.client.SignInClientMarker;

public class SignInClient
        extends ServiceClient implements SignInClientMarker {

    /**
     * Kept for getSignInExtras, which reads clientPackageName from it.
     */
    public final ConnectionSettings clientSettings;
    public final Bundle extras;
    /**
     * Read from settings.sessionId once at construction, so a later reassignment of that field is
     * not seen here.
     */
    @Nullable
    public final Integer sessionId;
    /**
     * Set true in the constructor and returned by usesClientTelemetry.
     */
    public final boolean usesTelemetry;

    public SignInClient(
            @NonNull Context context, @NonNull Looper handler,
            @NonNull ConnectionSettings settings, @NonNull Bundle bundle,
            @NonNull LegacyResult callbacks,
            @NonNull LegacyApiClient listener) {
        super(context, handler, 44, settings, callbacks, listener);
        this.usesTelemetry = true;
        this.clientSettings = settings;
        this.extras = bundle;
        this.sessionId = settings.sessionId;
    }


    @Override
    public final int getMinApkVersion() {
        return 12451000;
    }

    @Override
    public final boolean usesClientTelemetry() {
        return this.usesTelemetry;
    }

    @Override
    @NonNull
    public final String getStartServiceAction() {
        return "com.google.android.gms.signin.service.START";
    }

    @Override
    @NonNull
    public final String getServiceDescriptor() {
        return "com.google.android.gms.signin.internal.ISignInService";
    }

    @Override
    @NonNull
    public final IInterface asInterface(@NonNull IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        // Reuse a local implementation when the binder lives in this process.
        IInterface local = iBinder.queryLocalInterface("com.google.android.gms.signin.internal.ISignInService");
        return local instanceof SignInServiceProxy ? (SignInServiceProxy) local : new SignInServiceProxy(iBinder);
    }

    @Override
    @NonNull
    public final Bundle getSignInExtras() {
        // The same extras bundle is changed and returned on every call, so once the key is added
        // it stays set. When the packages match, the bundle is returned untouched.
        if (!context.getPackageName()
                .equals(this.clientSettings.clientPackageName)) {
            this.extras.putString("com.google.android.gms.signin.internal.realClientPackageName",
                    this.clientSettings.clientPackageName);
        }
        return this.extras;
    }
}
