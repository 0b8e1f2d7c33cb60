/*
 * Wraps an OnConnectionFailedListener so it can be passed where BaseClient expects a
 * FailureListener; it only holds the reference.
 */
package app.client.internal;

import app.api.callbacks.OnConnectionFailedListener;

public final class ListenerWrapper implements BaseClient.FailureListener {
    public final OnConnectionFailedListener delegate;

    public ListenerWrapper(OnConnectionFailedListener onConnectionFailedListener) {
        this.delegate = onConnectionFailedListener;
    }
}
