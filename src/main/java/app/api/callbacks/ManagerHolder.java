/*
 * Holds a client connection and exposes it, through the manager field, as a base-client callback.
 */
package app.api.callbacks;

public final class ManagerHolder implements app.api.BaseClient.Callback {
    public final ClientConnection manager;

    public ManagerHolder(ClientConnection connection) {
        this.manager = connection;
    }
}
