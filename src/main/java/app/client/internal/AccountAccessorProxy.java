/*
 * Client-side binder proxy that fetches an Account from a remote account accessor. The getAccount
 * call sends transaction code 2 through the RequestProxy base, which was built with the interface
 * descriptor, then reads a typed Account from the reply.
 */
package app.client.internal;

import android.accounts.Account;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import vendor.google.android.gms.internal.binder.ClientConstants;
import vendor.google.android.gms.internal.binder.RequestProxy;

public final class AccountAccessorProxy extends RequestProxy implements AccountAccessor {
    public AccountAccessorProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.common.internal.IAccountAccessor");
    }

    @Override
    public final Account getAccount() throws RemoteException {
        Parcel reply = transactForReply(2, newDataParcel());
        Account account = ClientConstants.readTypedObject(reply, Account.CREATOR);
        // The Account is read before the reply is recycled, because a recycled parcel must not be
        // read again.
        reply.recycle();
        return account;
    }
}
