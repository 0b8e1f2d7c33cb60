/*
 * Binder interface with one call that passes ClientCallbacks and an optional GetServiceRequest,
 * and may throw RemoteException.
 */
package app.client.internal;

import android.os.IInterface;
import android.os.RemoteException;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.internal.GetServiceRequest;

public interface ClientService extends IInterface {
    void getService(@NonNull ClientCallbacks callbacks, @Nullable GetServiceRequest request) throws RemoteException;
}
