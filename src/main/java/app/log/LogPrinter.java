/*
 * Single-method output target taking a priority, an optional tag and a non-null message.
 */
package app.log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface LogPrinter {
    void log(int priority, @Nullable String tag, @NonNull String message);
}
