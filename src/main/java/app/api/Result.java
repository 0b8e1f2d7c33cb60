package app.api;

import androidx.annotation.NonNull;

import com.google.android.gms.common.api.Status;

/**
 * Every result type must supply a Status; it is never null.
 */
public interface Result {
  /**
   * Returns the status of this result.
   */
  @NonNull
  Status getStatus();
}
