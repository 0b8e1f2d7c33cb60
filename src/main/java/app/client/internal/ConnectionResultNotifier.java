/*
 * Turns a status code and optional extras into a ConnectionResult and hands it to the subclass
 * through setResult when the holder is notified. Status 0 counts as success and reports nothing
 * unless isAvailable is false, in which case the client's state is set to 1 and code 8 is
 * reported. Any other status sets state 1 and reports that code, with a PendingIntent taken from
 * the extras under "pendingIntent" when the bundle is present.
 */
package app.client.internal;

import android.app.PendingIntent;
import android.os.Bundle;

import androidx.annotation.BinderThread;
import androidx.annotation.Nullable;

import com.google.android.gms.common.ConnectionResult;

public abstract class ConnectionResultNotifier extends ListenerHolder {
    public final int statusCode;
    @Nullable
    public final Bundle extras;
    public final ClientConnection client;

    @BinderThread
    public ConnectionResultNotifier(ClientConnection client, int statusCode, @Nullable Bundle bundle) {
        // The listener stored in the base holder is the boxed value true, so the argument
        // notifyListener receives is not used here.
        super(client, true);
        this.client = client;
        this.statusCode = statusCode;
        this.extras = bundle;
    }

    public abstract void setResult(ConnectionResult connectionResult);

    public abstract boolean isAvailable();

    @Override
    public final void notifyListener(Object o) {
        PendingIntent pendingIntent = null;
        if (statusCode == 0) {
            if (!isAvailable()) {
                client.setConnectionState(1, null);
                setResult(new ConnectionResult(8, null));
            }
            return;
        }
        client.setConnectionState(1, null);
        Bundle bundleObject = extras;
        if (bundleObject != null) {
            // A bundle without that key gives a null PendingIntent, so the result still carries
            // the status code.
            pendingIntent = (PendingIntent) bundleObject.getParcelable("pendingIntent");
        }
        setResult(new ConnectionResult(statusCode, pendingIntent));
    }

    @Override
    public final void release() {
    }
}
