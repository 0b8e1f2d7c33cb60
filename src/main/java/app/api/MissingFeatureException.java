package app.api;

import androidx.annotation.NonNull;

import com.google.android.gms.common.Feature;

/** Indicates that an API operation does not work because a required feature is missing. */
public final class MissingFeatureException extends UnsupportedOperationException {
  private final Feature feature;

  /** Creates an exception with the message "Missing &lt;feature&gt;". */
  public MissingFeatureException(@NonNull Feature feature) {
    this.feature = feature;
  }

  /**
   * No message reaches the superclass, so it is built on each call.
   */
  @NonNull
  @Override
  public String getMessage() {
    String f = String.valueOf(feature);
    // The 8 extra chars fit "Missing "; a null feature yields "Missing null".
    return new StringBuilder(f.length() + 8).append("Missing ").append(f).toString();
  }
}
