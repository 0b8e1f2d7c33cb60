/*
 * Callback contract notified with an optional hint bundle when a connection is made, and with an
 * integer cause when it is suspended.
 */
package app.api.callbacks;

import android.os.Bundle;

import androidx.annotation.Nullable;

public interface ConnectionCallbacks {
    void onConnectionSuspended(int cause);

    void onConnected(@Nullable Bundle connectionHint);
}
