package app.log;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import android.text.TextUtils;

public class LogDispatcher {

    /**
     * Tag for the next message on the current thread; one log call consumes it.
     */
    public final ThreadLocal<String> tag = new ThreadLocal<>();

    /**
     * List of all the log sinks that receive messages.
     *
     * @see LogSink
     */
    public final List<LogSink> listeners = new ArrayList<>();

    /**
     * Log a value as a 'debug' log message.
     *
     * @param value Object containing values to be logged.
     */
    @SuppressWarnings("unused")
    public void debug(@Nullable Object value) {
        // Arrays print by contents, so int[]{1, 2} becomes [1, 2], and object arrays are expanded
        // with deepToString. No args are passed, so a '%' in the text is printed as is.
        this.logFormatted(Log.DEBUG, null, value == null ? "null" : (!value.getClass().isArray() ? value.toString() : (value instanceof boolean[] ? Arrays.toString((boolean[]) value) : (value instanceof byte[] ? Arrays.toString((byte[]) value) : (value instanceof char[] ? Arrays.toString((char[]) value) : (value instanceof short[] ? Arrays.toString((short[]) value) : (value instanceof int[] ? Arrays.toString((int[]) value) : (value instanceof long[] ? Arrays.toString((long[]) value) : (value instanceof float[] ? Arrays.toString((float[]) value) : (value instanceof double[] ? Arrays.toString((double[]) value) : (value instanceof Object[] ? Arrays.deepToString((Object[]) value) : "Couldn't find a correct type for the object")))))))))));
    }

    /**
     * Primary print method.
     *
     * @param priority  Level of the log
     * @param logTag    Optional Tag String
     * @param message   Message String
     * @param throwable Throwable object if any error has occurred.
     */
    @SuppressWarnings("unused")
    public synchronized void printLog(int priority, @Nullable String logTag, @Nullable String message, @Nullable Throwable throwable) {
        // With a throwable, its stack trace follows the message after " : ", or replaces a null
        // message.
        if (throwable != null && message != null) {
            message = message + " : " + Log.getStackTraceString(throwable);
        }

        if (throwable != null && message == null) {
            message = Log.getStackTraceString(throwable);
        }

        // Sinks get placeholder text instead of an empty message.
        if (TextUtils.isEmpty(message)) {
            message = "Empty/NULL log message";
        }

        // Each sink filters by priority and tag. Every sink that accepts receives the same text.
        Iterator<LogSink> iterator = listeners.iterator();

        while (iterator.hasNext()) {
            LogSink sink = iterator.next();
            if (sink.isLoggable(priority, logTag)) {
                sink.log(priority, logTag, message);
            }
        }

    }

    /**
     * Formats the message with the arguments, takes the pending tag of this thread and prints the result.
     *
     * @param priority  Level of the log
     * @param throwable Optional Throwable object
     * @param message   Message string with format support
     * @param args      Optional extra arguments to be included in output
     */
    public final synchronized void logFormatted(int priority, @Nullable Throwable throwable, @NonNull String message, @Nullable Object... args) {
        // A null message throws here instead of reaching the sinks.
        message = Objects.requireNonNull(message);
        // The pending tag is removed once read, so it applies to only this message.
        String pendingTag = this.tag.get();
        if (pendingTag != null) {
            this.tag.remove();
        } else {
            pendingTag = null;
        }

        String formatted;
        // Without args the message is used verbatim, so '%' needs no escaping. With args, a bad
        // pattern makes String.format throw.
        if (args != null && args.length != 0) {
            formatted = String.format(message, args);
        } else {
            formatted = message;
        }

        printLog(priority, pendingTag, formatted, throwable);
    }
}
