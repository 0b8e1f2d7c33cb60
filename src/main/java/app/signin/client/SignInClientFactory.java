/*
 * Builder used as SignInApi.LEGACY_CLIENT_BUILDER, paired with SignInOptions.
 */
package app.signin.client;

import android.content.Context;
import android.os.Looper;

import app.api.LegacyApiClient;
import app.api.LegacyResult;
import app.lib.play.services.common.api.ServiceApi;
import app.lib.play.services.common.internal.ConnectionSettings;

public final class SignInClientFactory extends ServiceApi.ClientBuilder {
    /**
     * Non-null options of any other type make the cast raise ClassCastException before the throw
     * is reached. Throwing null itself raises NullPointerException.
     */
    @Override
    public final ServiceApi.ApiClient buildClient(Context context, Looper looper,
            ConnectionSettings settings, Object options,
            LegacyResult callbacks,
            LegacyApiClient listener) {
        // Only checks that the options are SignInOptions; building a client always fails.
        SignInOptions opts = (SignInOptions) options;
        throw null;
    }
}
