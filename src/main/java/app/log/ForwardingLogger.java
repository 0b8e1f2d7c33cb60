/*
 * Log sink that hands every message straight to a printer given at construction, and reports every
 * priority and tag as loggable, so a dispatcher asking isLoggable always forwards to it.
 */
package app.log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Objects;

public class ForwardingLogger implements LogSink {
    @NonNull
    public final LogPrinter delegate;

    public ForwardingLogger(@NonNull LogPrinter delegate) {
        // A null printer fails here with NullPointerException, so log never needs its own null
        // check.
        this.delegate = Objects.requireNonNull(delegate);
    }

    @Override
    public void log(int priority, @Nullable String tag, @NonNull String message) {
        this.delegate.log(priority, tag, message);
    }

    @Override
    public boolean isLoggable(int priority, @Nullable String tag) {
        return true;
    }

}
