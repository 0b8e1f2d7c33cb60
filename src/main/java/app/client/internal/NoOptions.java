/*
 * Api options that carry one nullable key and compare by that key alone, so two instances with the
 * same key are equal. EMPTY is the shared instance with a null key.
 */
package app.client.internal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Arrays;

import app.api.Api;
import core.common.base.util.EzTokenHolder;

public class NoOptions implements Api.ApiOptions {

    @Nullable
    public final String key;

    @NonNull
    public static final NoOptions EMPTY = new NoOptions(null);

    @Override
    public final boolean equals(@Nullable Object object) {
        if (object == this) return true;
        if (!(object instanceof NoOptions)) return false;
        NoOptions noOptions = (NoOptions) object;
        // The key comparison is delegated to EzTokenHolder.equal, which receives both keys, either
        // of which may be null.
        return EzTokenHolder.equal(key, noOptions.key);
    }

    @Override
    public final int hashCode() {
        // For a null key Arrays.hashCode gives 31 times 1 plus 0, which is 31, so EMPTY hashes to
        // 31.
        return Arrays.hashCode(new Object[]{key});
    }

    public NoOptions(String key) {
        this.key = key;
    }
}
