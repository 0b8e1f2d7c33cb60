/*
 * Value-style options for an API that takes no settings. It offers one shared instance, and its
 * equality treats any two NoApiOptions as the same.
 */
package app.signin.client;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Arrays;

import app.lib.play.services.common.api.ServiceApi;
import shared.util.base.compare.Equality;

public final class NoApiOptions implements ServiceApi.ApiOptions {

    /**
     * Shared instance created once in the static initializer, for use wherever these options are
     * required.
     */
    @NonNull
    public static final NoApiOptions NO_OPTIONS;

    static {
        NO_OPTIONS = new NoApiOptions();
    }

    @Override
    public final boolean equals(@Nullable Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof NoApiOptions)) {
            return false;
        }
        NoApiOptions opts = (NoApiOptions) other;
        // Every compared value is a constant null here, so each check holds.
        return Equality.areEqual(null, null)
                && Equality.areEqual(null, null)
                && Equality.areEqual(null, null)
                && Equality.areEqual(null, null)
                && Equality.areEqual(null, null);
    }

    @Override
    public final int hashCode() {
        // The hash comes from a fixed array, so every instance hashes alike, which matches equals
        // returning true for any two NoApiOptions.
        return Arrays.hashCode(
                new Object[]{Boolean.FALSE, Boolean.FALSE, null, Boolean.FALSE, Boolean.FALSE, null, null, null,
                        null});
    }
}
