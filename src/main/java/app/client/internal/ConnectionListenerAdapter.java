/*
 * Relays connection results to the callbacks held by a ClientConnection. setResult forwards the
 * result it is given, while isAvailable reports a fixed ConnectionResult constant and returns
 * true.
 */
package app.client.internal;

import androidx.annotation.BinderThread;

import com.google.android.gms.common.ConnectionResult;

import java.util.Objects;

public final class ConnectionListenerAdapter extends ConnectionResultNotifier {
    public final ClientConnection listener2;

    @BinderThread
    public ConnectionListenerAdapter(ClientConnection clientConnection, int i) {
        super(clientConnection, i, null);
        this.listener2 = clientConnection;
    }

    @Override
    public final void setResult(ConnectionResult connectionResult) {
        // Throws NullPointerException here if the adapter was built with a null connection, before
        // its callbacks are dereferenced.
        Objects.requireNonNull(this.listener2);
        this.listener2.connectionCallbacks.onConnectionResult(connectionResult);
        Objects.requireNonNull(this.listener2);
        System.currentTimeMillis();
    }

    @Override
    public final boolean isAvailable() {
        // The availability check reports a result itself instead of only answering the question.
        this.listener2.connectionCallbacks.onConnectionResult(ConnectionResult.OooO);
        return true;
    }
}
