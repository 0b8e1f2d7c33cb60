/*
 * Runnable that reports a failed connection: it builds a ConnectionResult with code 4 and hands it
 * to the host's listener, which must be a SignInConnectionListener for the cast to succeed.
 */
package app.api.callbacks;

import com.google.android.gms.common.ConnectionResult;

public final class FailureNotifier implements Runnable {
    public final ApiClientHost host;

    public FailureNotifier(ApiClientHost host) {
        this.host = host;
    }

    @Override
    public final void run() {
        ConnectionListener listener = this.host.connectionListener;
        ConnectionResult result = new ConnectionResult(4);
        ((SignInConnectionListener) listener).handleSignInFailure(result);
    }
}
