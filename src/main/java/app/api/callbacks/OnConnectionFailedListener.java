/*
 * Listener contract called with a non-null ConnectionResult when a connection attempt fails.
 */
package app.api.callbacks;

import androidx.annotation.NonNull;

import com.google.android.gms.common.ConnectionResult;

public interface OnConnectionFailedListener {
    void onConnectionFailed(@NonNull ConnectionResult connectionResult);
}
