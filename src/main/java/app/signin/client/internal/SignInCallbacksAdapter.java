/*
 * Concrete subclass of the abstract SignInCallbacksStub, adding nothing so that the stub can be
 * instantiated.
 */
package app.signin.client.internal;

public class SignInCallbacksAdapter extends SignInCallbacksStub { }
