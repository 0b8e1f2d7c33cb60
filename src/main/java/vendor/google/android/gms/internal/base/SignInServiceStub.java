/*
 * Receives sign-in callback transactions from a remote service and unpacks the arguments from
 * their parcels. The object must really be a SignInCallbacksStub. Only code 8 acts on what it
 * reads: it posts a ResultDeliveryTask to the SignInCallbacks handler. Codes 3, 4, 6, 7 and 9 read
 * their parcelled arguments, and every other code is refused.
 */
package vendor.google.android.gms.internal.base;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.signin.internal.zaa;
import com.google.android.gms.signin.internal.zag;
import com.google.android.gms.signin.internal.zak;

import app.api.callbacks.ResultDeliveryTask;
import app.api.callbacks.SignInCallbacks;
import app.signin.client.internal.SignInCallbacksStub;

public class SignInServiceStub extends Binder implements IInterface {
    public SignInServiceStub(String str) {
        attachInterface(this, str);
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        boolean z = true;
        // Codes above 16777215 are Binder's own system transactions. They go to the superclass
        // first and skip the descriptor check.
        if (i > 16777215) {
            if (super.onTransact(i, parcel, parcel2, i2)) {
                return true;
            }
        } else {
            // Application codes must begin with this stub's descriptor token, or enforceInterface
            // throws a SecurityException.
            parcel.enforceInterface(getInterfaceDescriptor());
        }
        // This cast throws ClassCastException unless the object is a SignInCallbacksStub, and code
        // 8 further needs it to be a SignInCallbacks.
        SignInCallbacksStub callbacksStub = (SignInCallbacksStub) this;
        if (i != 3) {
            if (i != 4) {
                if (i == 6) {
                    Status status = (Status) ParcelUtils.readParcelable(parcel, Status.CREATOR);
                } else if (i == 7) {
                    Status status2 = (Status) ParcelUtils.readParcelable(parcel, Status.CREATOR);
                    GoogleSignInAccount googleSignInAccount = (GoogleSignInAccount) ParcelUtils.readParcelable(parcel, GoogleSignInAccount.CREATOR);
                } else if (i != 8) {
                    if (i == 9) {
                        zag consentResponse = (zag) ParcelUtils.readParcelable(parcel, zag.CREATOR);
                    } else {
                        // Returning false tells Binder the code was not handled, and no reply is
                        // written.
                        return false;
                    }
                } else {
                    zak signInResponse = (zak) ParcelUtils.readParcelable(parcel, zak.CREATOR);
                    SignInCallbacks signInCallbacks = (SignInCallbacks) callbacksStub;
                    // Posting moves the response onto the handler's looper thread rather than
                    // handling it on the binder thread.
                    signInCallbacks.handler.post(new ResultDeliveryTask(signInCallbacks, signInResponse));
                }
            } else {
                Status status3 = (Status) ParcelUtils.readParcelable(parcel, Status.CREATOR);
            }
        } else {
            ConnectionResult connectionResult = (ConnectionResult) ParcelUtils.readParcelable(parcel, ConnectionResult.CREATOR);
            zaa accountResult = (zaa) ParcelUtils.readParcelable(parcel, zaa.CREATOR);
        }
        // Each handled code replies with an empty success header, so the caller's readException
        // does not throw.
        parcel2.writeNoException();
        return z;
    }
}
