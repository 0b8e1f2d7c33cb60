/*
 * Abstract class generic over Result, with a nested callback interface receiving a non-null
 * Status.
 */
package app.api;

import androidx.annotation.NonNull;

import com.google.android.gms.common.api.Status;

public abstract class PendingResult<R extends Result> {

  public interface StatusCallback {
    void deliverStatus(@NonNull Status status);
  }
}
