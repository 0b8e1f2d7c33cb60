/*
 * Ties a listener to a ClientConnection and lets subclasses define how it is notified and
 * released. clear drops the listener reference and takes this holder out of the connection's
 * listeners collection.
 */
package app.client.internal;

import androidx.annotation.Nullable;

public abstract class ListenerHolder<TListener> {

    public final ClientConnection connection;

    @Nullable
    public TListener listener;

    public boolean released;

    public abstract void notifyListener(TListener listener);

    public abstract void release();

    public ListenerHolder(ClientConnection clientConnection, @Nullable TListener listener) {
        this.connection = clientConnection;
        this.listener = listener;
        released = false;
    }

    public final void clear() {
        synchronized (this) {
            // Nulling under the holder's own lock keeps readers that synchronize on it from seeing
            // a half-cleared state.
            listener = null;
        }
        // The second lock is taken only after the first is released, so the two are never held
        // together here.
        synchronized (connection.listeners) {
            connection.listeners.remove(this);
        }
    }
}
