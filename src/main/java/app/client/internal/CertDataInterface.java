/*
 * Binder interface with two remote calls, one returning an ObjectWrapper of cert data and one
 * returning an int code.
 */
package app.client.internal;

import android.os.IInterface;
import android.os.RemoteException;

import vendor.google.android.gms.dynamic.ObjectWrapper;

public interface CertDataInterface extends IInterface {
    ObjectWrapper getWrappedCertData() throws RemoteException;

    int getCertDataCode() throws RemoteException;
}
