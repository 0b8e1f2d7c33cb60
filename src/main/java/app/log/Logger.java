/*
 * Static entry point around one shared dispatcher; error formats the message with its arguments
 * and sends it at ERROR priority with no throwable.
 */
package app.log;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class Logger {

    /**
     * Logging dispatcher used for all logs.
     */
    @NonNull
    public static LogDispatcher dispatcher;

    static {
        // Set in the static initializer, so the dispatcher exists before any static method can use
        // it; the field is not final and can be reassigned.
        dispatcher = new LogDispatcher();
    }

    @SuppressWarnings("unused")
    public static void error(@NonNull String message, @Nullable Object... args) {
        dispatcher.logFormatted(Log.ERROR, null, message, args);
    }
}
