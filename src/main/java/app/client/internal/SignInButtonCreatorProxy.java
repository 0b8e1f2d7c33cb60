/*
 * Client-side proxy for an ISignInButtonCreator binder. createSignInButton sends a WrappedObject
 * and a zax in transaction 2 and returns the WrappedObject that the remote side sends back.
 */
package app.client.internal;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.internal.zax;

import vendor.play.services.core.ipc.proxy.ParcelCodec;
import vendor.google.android.gms.internal.base.RemoteProxy;
import vendor.google.android.gms.internal.binder.ServiceStub;
import vendor.play.services.core.wrapper.WrappedObject;

public final class SignInButtonCreatorProxy extends RemoteProxy implements IInterface {
    public SignInButtonCreatorProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.common.internal.ISignInButtonCreator");
    }

    public final WrappedObject createSignInButton(WrappedObject objectWrapper, zax zax) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        int i = ParcelCodec.marker;
        // The WrappedObject is written as a strong binder, so it must be a ServiceStub or the cast
        // throws ClassCastException.
        obtainParcel.writeStrongBinder((ServiceStub) objectWrapper);
        ParcelCodec.writeParcelable(obtainParcel, zax);
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(2, obtainParcel, reply, 0);
            // readException rethrows any exception the remote side wrote into the reply, before
            // the result is read.
            reply.readException();
        } catch (RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            // The request parcel is recycled in all cases; the reply is kept until its binder has
            // been read, except when a RuntimeException is rethrown.
            obtainParcel.recycle();
        }
        WrappedObject asInterface = WrappedObject.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return asInterface;
    }
}
