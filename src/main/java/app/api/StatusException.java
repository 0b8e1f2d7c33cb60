package app.api;

import androidx.annotation.NonNull;

import com.google.android.gms.common.api.Status;

/**
 * Exception that passes the given non-null Status to its ApiException superclass constructor.
 */
public class StatusException extends ApiException {
  public StatusException(@NonNull Status status) {
    super(status);
  }
}
