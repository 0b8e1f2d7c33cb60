/*
 * Binder interface for fetching an Account across processes, plus a Stub whose asInterface chooses
 * between a same-process implementation and a proxy.
 */
package app.client.internal;

import android.accounts.Account;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import androidx.annotation.NonNull;

import vendor.google.android.gms.internal.binder.ServiceStub;

public interface AccountAccessor extends IInterface {

    @NonNull
    Account getAccount() throws RemoteException;

    abstract class Stub extends ServiceStub implements AccountAccessor {

        @NonNull
        public static AccountAccessor asInterface(@NonNull IBinder binder){
            IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
            // When the binder belongs to this process and already implements AccountAccessor it is
            // returned as is; otherwise calls go through a new AccountAccessorProxy wrapping the
            // binder.
            return (AccountAccessor) (localInterface instanceof AccountAccessor ? localInterface : new AccountAccessorProxy(binder));
        }

        protected Stub() {
            super(null);
        }
    }
}
