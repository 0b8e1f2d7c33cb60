/*
 * Builds a debug string of the form Foo{a=1, b=null} from a target's simple class name and
 * name=value pairs kept in the order they were added.
 */
package app.client.internal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class ToStringHelper {
    public final List<String> valuePairs;
    public final Object target;

    public ToStringHelper(Object target) {
        Objects.requireNonNull(target, "null reference");
        this.target = target;
        this.valuePairs = new ArrayList<>();
    }

    @NonNull
    public ToStringHelper add(@NonNull String name, @Nullable Object value) {
        // String.valueOf turns a null value into the text null, and returning this lets calls be
        // chained.
        this.valuePairs.add(name + "=" + String.valueOf(value));
        return this;
    }

    @Override
    @NonNull
    public String toString() {
        StringBuilder result = new StringBuilder(100).append(this.target.getClass().getSimpleName()).append('{');

        int size = this.valuePairs.size();

        for (int i = 0; i < size; ++i) {
            result.append(this.valuePairs.get(i));
            // The separator goes only between entries, so there is no trailing comma; with no
            // pairs the result is just Foo{}.
            if (i < size - 1) {
                result.append(", ");
            }
        }

        return result.append('}').toString();
    }
}
