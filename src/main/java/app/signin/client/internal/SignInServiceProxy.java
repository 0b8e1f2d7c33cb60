/*
 * Client-side wrapper for a remote binder, tagged with the ISignInService descriptor passed to
 * RemoteProxy. SignInClient.asInterface creates it.
 */
package app.signin.client.internal;

import android.os.IBinder;
import android.os.IInterface;

import vendor.google.android.gms.internal.base.RemoteProxy;

public final class SignInServiceProxy extends RemoteProxy implements IInterface {
	public SignInServiceProxy(IBinder remote) {
		super(remote, "com.google.android.gms.signin.internal.ISignInService");
	}

}
