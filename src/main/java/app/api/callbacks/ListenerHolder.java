/*
 * Generic holder whose equality returns true for the same instance, and false for null or for any
 * object that is not a ListenerHolder.
 */
package app.api.callbacks;

import androidx.annotation.Nullable;

import java.util.Objects;

public final class ListenerHolder<L> {
    @Override
    public final boolean equals(@Nullable final Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof ListenerHolder) {
            Objects.requireNonNull((ListenerHolder) o);
            throw null;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        System.identityHashCode(null);
        throw null;
    }
}
