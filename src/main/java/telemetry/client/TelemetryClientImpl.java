/*
 * A binder-based service client for the client telemetry service. It fixes the service descriptor,
 * start action, required features and minimum APK version. It wraps the bound IBinder in a
 * TelemetryServiceProxy and sends the options' key as the "api" request extra.
 */
package telemetry.client;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.Feature;

import java.util.Objects;

import app.api.callbacks.ConnectionCallbacks;
import app.api.callbacks.OnConnectionFailedListener;
import app.client.internal.ClientSettings;
import app.client.internal.NoOptions;
import app.client.internal.ServiceClient;
import vendor.google.android.gms.internal.base.TelemetryFeatures;

public final class TelemetryClientImpl extends ServiceClient {
    /**
     * Kept for getServiceRequestExtras, where requireNonNull throws if the constructor was given
     * null.
     */
    public final NoOptions options;

    public TelemetryClientImpl(Context context, Looper looper, ClientSettings clientSettings, NoOptions noOptions, ConnectionCallbacks connectionCallbacks, OnConnectionFailedListener onConnectionFailedListener) {
        super(context, looper, 270, clientSettings, connectionCallbacks, onConnectionFailedListener);
        this.options = noOptions;
    }

    @Nullable
    @Override
    public final IInterface createServiceInterface(IBinder iBinder) {
        IInterface queryLocalInterface;
        // A null binder yields a null interface rather than a proxy.
        if (iBinder == null) {
            return null;
        }
        // A same-process binder may return a local interface, which is reused only if it is
        // already a TelemetryServiceProxy; otherwise a new proxy wraps the binder.
        queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.service.IClientTelemetryService");
        if (queryLocalInterface instanceof TelemetryServiceProxy) {
            return (TelemetryServiceProxy) queryLocalInterface;
        }
        return new TelemetryServiceProxy(iBinder);
    }

    @Override
    public final Feature[] getApiFeatures() {
        return TelemetryFeatures.telemetryFeatures;
    }

    @Override
    public final int getMinApkVersion() {
        return 203400000;
    }

    @Override
    @NonNull
    public final String getServiceDescriptor() {
        // This must match the descriptor queried in createServiceInterface and passed by
        // TelemetryServiceProxy.
        return "com.google.android.gms.common.internal.service.IClientTelemetryService";
    }

    @Override
    public final boolean isEnabled() {
        return true;
    }

    @Override
    public final Bundle getServiceRequestExtras() {
        NoOptions noOptions = this.options;
        Objects.requireNonNull(noOptions);
        Bundle bundle = new Bundle();
        String str = noOptions.key;
        // A null key leaves the bundle empty, so the "api" extra is never set to null.
        if (str != null) {
            bundle.putString("api", str);
        }
        return bundle;
    }

    @Override
    @NonNull
    public final String getStartServiceAction() {
        return "com.google.android.gms.common.telemetry.service.START";
    }
}
