/*
 * Wraps a ConnectionCallbacks so it can be passed where BaseClient expects a ConnectionListener;
 * it only holds the reference.
 */
package app.client.internal;

import app.api.callbacks.ConnectionCallbacks;

public final class ApiCallbackHolder implements BaseClient.ConnectionListener {
    public final ConnectionCallbacks listener;

    public ApiCallbackHolder(ConnectionCallbacks connectionCallbacks) {
        this.listener = connectionCallbacks;
    }
}
