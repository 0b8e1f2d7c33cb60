/*
 * Deprecated interface that adds no members to ApiClient.ConnectionCallbacks.
 */
package app.api;

@Deprecated
public interface LegacyResult extends ApiClient.ConnectionCallbacks {

}
