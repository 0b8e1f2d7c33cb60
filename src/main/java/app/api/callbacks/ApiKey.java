/*
 * Immutable key that identifies an API by its Api object, its optional options and its optional
 * tag. Two keys match only when all three fields compare equal through EzTokenHolder.equal. The
 * hash is computed once from the same three values.
 */
package app.api.callbacks;

import androidx.annotation.Nullable;

import java.util.Arrays;

import util.support.common.base.EzTokenHolder;
import app.api.Api;

public final class ApiKey<O extends Api.ApiOptions> {
    public final Api<O> api;
    @Nullable
    public final String tag;
    public final int cachedHash;
    @Nullable
    public final O options;

    public ApiKey(final Api<O> api,
            @Nullable final O options,
            @Nullable final String tag) {
        this.api = api;
        this.options = options;
        this.tag = tag;
        // The hash covers the same three fields that equals compares, in the same order. All three
        // fields are final, so the value is computed once here and hashCode just returns it.
        this.cachedHash = Arrays.hashCode(new Object[]{this.api, this.options, this.tag});
    }

    @Override
    public final boolean equals(@Nullable final Object other) {
        if (other == null) {
            return false;
        }
        if (other == this) {
            return true;
        }
        if (!(other instanceof ApiKey)) {
            return false;
        }
        // The raw cast lets keys with different option types be compared, but api, options and tag
        // must all match for the result to be true.
        final ApiKey key = (ApiKey)other;
        return EzTokenHolder.equal(this.api, key.api) && EzTokenHolder.equal(this.options, key.options) && EzTokenHolder.equal(this.tag, key.tag);
    }

    @Override
    public final int hashCode() {
        return this.cachedHash;
    }
}
