package app.api;

/**
 * Deprecated listener for connection failures.
 */
@Deprecated
public interface LegacyApiClient extends ConnectionListeners.OnConnectionFailedListener {
}
