/*
 * Options type matched by the cast in SignInClientFactory. Because equals and hashCode both throw,
 * instances cannot be used as keys in hashed collections.
 */
package app.signin.client;

import androidx.annotation.Nullable;

import app.lib.play.services.common.api.ServiceApi;

public final class SignInOptions implements ServiceApi.ApiOptions {

    // Always throws.
    @Override
    public final boolean equals(@Nullable Object other) {
        throw null;
    }

    // Always throws.
    @Override
    public final int hashCode() {
        throw null;
    }
}
