/*
 * Binder interface for one cross-process call that delivers a Bundle. The nested abstract stub
 * extends Binder, and its proxy wraps a remote IBinder: each sendBundle writes an interface token
 * and the bundle into a pooled request parcel, performs a blocking transaction, then rethrows any
 * exception the remote side wrote into the reply.
 */
package app.remote.aidl;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IMcsSdkService extends IInterface {
    //声明跨进程调用方法
    void sendBundle(Bundle bundle) throws RemoteException;

    abstract class IMcsSdkServiceStub extends Binder implements IMcsSdkService {
        public final static int DEFAULT_FLAGS = 0;

        public static class IMcsSdkServiceProxy implements IMcsSdkService {
            public IBinder remote;

            public IMcsSdkServiceProxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public void sendBundle(Bundle bundle) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.mcs.aidl.IMcsSdkService");
                    data.writeInt(1);
                    bundle.writeToParcel(data, DEFAULT_FLAGS);
                    // Flags of 0 make this a two-way call, so it waits for the reply that
                    // readException then inspects.
                    boolean success = remote.transact(1, data, reply, DEFAULT_FLAGS);
                    if (!success) {
                        int defaultFlags = DEFAULT_FLAGS;
                    }
                    // Throws, in this process, an exception the remote side recorded in the reply
                    // parcel.
                    reply.readException();
                } finally {
                    // Both parcels return to the pool here, even when transact or readException
                    // throws, and must not be touched afterwards.
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }
        }
    }
}
