/*
 * Base class for client-side binder proxies. createRequestParcel starts a request with the
 * descriptor token, and transactForResult sends that request and returns the reply parcel.
 */
package vendor.google.android.gms.internal.binder;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class RequestProxy implements IInterface {
    public final IBinder binder;
    public final String descriptor;

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }

    public final Parcel createRequestParcel() {
        Parcel obtain = Parcel.obtain();
        obtain.writeInterfaceToken(this.descriptor);
        return obtain;
    }

    /**
     * The request parcel is always recycled here. The returned reply belongs to the caller, who
     * reads it and then recycles it.
     */
    public final Parcel transactForResult(int i, Parcel parcel) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        try {
            this.binder.transact(i, parcel, obtain, 0);
            // readException rethrows any exception the remote side wrote into the reply, so remote
            // errors surface to the caller here.
            obtain.readException();
        } catch (RuntimeException e) {
            // On a runtime failure the reply is recycled before the exception is rethrown, because
            // no caller will receive it.
            obtain.recycle();
            throw e;
        } finally {
            parcel.recycle();
        }
        return obtain;
    }

    public RequestProxy(IBinder iBinder, String str) {
        this.binder = iBinder;
        this.descriptor = str;
    }
}
