/*
 * Immutable holder for a nullable string value and an enabled flag, both set once in the
 * constructor.
 */
package app.client.internal;

import androidx.annotation.Nullable;

public final class FlaggedTag {
    @Nullable
    public final String value;
    public final boolean enabled;

    public FlaggedTag(String key, @Nullable String value, int id, boolean enabled) {
        this.value = value;
        this.enabled = enabled;
    }

}
