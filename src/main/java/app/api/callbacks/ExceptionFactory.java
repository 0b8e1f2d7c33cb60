/*
 * Contract that maps a non-null Status to a non-null Exception.
 */
package app.api.callbacks;

import androidx.annotation.NonNull;

import com.google.android.gms.common.api.Status;

public interface ExceptionFactory {
    @NonNull
    Exception getException(@NonNull final Status status);
}
