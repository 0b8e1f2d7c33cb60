package app.api;

import androidx.annotation.NonNull;

import com.google.android.gms.common.api.Status;

/**
 * Exception carrying the {@link Status} of a failed API call.
 */
public class ApiException extends Exception {

    /**
     * The status describing the error.
     */
    @Deprecated
    @NonNull
    public final Status mStatus;

    /**
     * Create a new ApiException from a {@link Status}
     *
     * @param status The Status representing the error
     */
    public ApiException(@NonNull Status status) {
        // The message is "code: text"; a null status message leaves the text empty, for example
        // "8: ".
        super(status.getStatusCode() + ": " + (status.getStatusMessage() != null ? status.getStatusMessage() : ""));
        mStatus = status;
    }
}
