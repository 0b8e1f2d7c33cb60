/*
 * Marker type that lets SignInClient be used wherever ServiceApi.ApiClient is expected.
 */
package app.signin.client;

import app.lib.play.services.common.api.ServiceApi;

public interface SignInClientMarker extends ServiceApi.ApiClient {
}
