/*
 * Base for callbacks bound to the ISignInCallbacks descriptor, which the constructor hands to
 * SignInServiceStub. Subclasses supply the behavior.
 */
package app.signin.client.internal;

import android.os.IInterface;

import vendor.google.android.gms.internal.base.SignInServiceStub;

public abstract class SignInCallbacksStub extends SignInServiceStub
            implements IInterface{
    public SignInCallbacksStub() {
        super("com.google.android.gms.signin.internal.ISignInCallbacks");
    }

}
