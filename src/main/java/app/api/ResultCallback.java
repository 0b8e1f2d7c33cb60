/*
 * Callback whose single method receives a non-null result typed by a Result subtype.
 */
package app.api;

import androidx.annotation.NonNull;

public interface ResultCallback<R extends Result> {
  void onResult(@NonNull R result);
}
