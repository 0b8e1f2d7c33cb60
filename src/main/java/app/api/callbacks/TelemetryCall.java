/*
 * Remote call that sends the Builder's telemetry data to the service in a single binder
 * transaction, then completes the task with a null result. The client must be a TelemetryClient
 * whose service proxy is a TelemetryServiceProxy; otherwise the casts throw ClassCastException.
 */
package app.api.callbacks;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.internal.TelemetryData;

import vendor.play.services.core.binder.base.BaseProxy;
import vendor.play.services.core.binder.base.ParcelCodec;
import app.api.Api;
import vendor.play.services.core.common.internal.RemoteServiceClient;
import vendor.play.services.core.common.internal.telemetry.TelemetryApi;
import telemetry.client.TelemetryClient;
import telemetry.client.TelemetryServiceProxy;
import sdk.platform.android.services.tasks.CompletionSource;

public final class TelemetryCall extends RemoteCall
{
    public final Builder builder;

    public TelemetryCall(final Builder builder, final Feature[] array, final boolean b, final int n) {
        super(array, b, n);
        this.builder = builder;
    }

    @Override
    public final void execute(final Api.BaseClient baseClient, final CompletionSource completionSource) throws RemoteException {
        // The builder's executor must be set before execute runs, because its data is read here.
        final TelemetryData data = this.builder.executor.data;
        final RemoteServiceClient client = (TelemetryClient) baseClient;
        final Api.ClientKey<TelemetryClient> clientKey = TelemetryApi.CLIENT_KEY;
        final BaseProxy proxy = (TelemetryServiceProxy) client.getServiceProxy();
        // The parcel comes from the proxy and receives the data before it is sent.
        final Parcel parcel = proxy.obtainParcel();
        ParcelCodec.writeParcelable(parcel, data);
        try {
            // transaction code 1, sent one-way
            proxy.remote.transact(1, parcel, null, 1);
        } finally {
            // The parcel is recycled whether or not transact throws; the reply is null because a
            // one-way call returns nothing.
            parcel.recycle();
        }
        // This line runs only when transact returns normally. On a RemoteException the source
        // stays incomplete and the exception propagates to the caller.
        completionSource.task.setResult(null);
    }
}
