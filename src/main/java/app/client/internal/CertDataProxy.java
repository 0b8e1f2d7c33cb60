/*
 * Client proxy for the cert data binder interface. Each method sends its own transaction code (1
 * or 2) with a fresh data parcel through RequestProxy. It then reads one value from the reply and
 * recycles the reply before returning.
 */
package app.client.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import vendor.google.android.gms.internal.binder.RequestProxy;
import vendor.google.android.gms.dynamic.ObjectWrapper;

public final class CertDataProxy extends RequestProxy implements CertDataInterface {
    public CertDataProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.common.internal.ICertData");
    }

    @Override
    public final ObjectWrapper getWrappedCertData() throws RemoteException {
        Parcel reply = transactForReply(1, newDataParcel());
        // The reply carries a strong binder, which asInterface turns into an ObjectWrapper.
        ObjectWrapper wrapper = ObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return wrapper;
    }

    @Override
    public final int getCertDataCode() throws RemoteException {
        Parcel reply = transactForReply(2, newDataParcel());
        int readInt = reply.readInt();
        reply.recycle();
        return readInt;
    }
}
