/*
 * Binder proxy for the client telemetry service, bound to the same descriptor that
 * TelemetryClientImpl reports and queries.
 */
package telemetry.client;

import android.os.IBinder;
import android.os.IInterface;

import vendor.google.android.gms.internal.base.RemoteProxy;

public final class TelemetryServiceProxy extends RemoteProxy implements IInterface {
    public TelemetryServiceProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.common.internal.service.IClientTelemetryService");
    }
}
