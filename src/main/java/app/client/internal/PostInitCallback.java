/*
 * One-shot binder callback that hands the result of a remote service request back to a
 * ClientConnection. onPostInitComplete posts a message to the connection's handler rather than
 * acting on the binder thread, and then drops its reference to the connection.
 */
package app.client.internal;

import android.os.Bundle;
import android.os.IBinder;

import androidx.annotation.BinderThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class PostInitCallback extends RemoteServiceBase {

    @Nullable
    public ClientConnection callback;
    public final int sessionId;

    public PostInitCallback(@NonNull ClientConnection clientConnection, int i) {
        this.callback = clientConnection;
        this.sessionId = i;
    }

    @BinderThread
    public final void onPostInitComplete(int i, @NonNull IBinder iBinder, @Nullable Bundle bundle) {
        // The callback field is cleared after the first call, so a second call fails this check
        // with the given message.
        SafeParcelReader.checkNotNull(this.callback, "onPostInitComplete can be called only once per call to getRemoteService");
        ClientConnection clientConnection = this.callback;
        // Message what is 1, arg1 is sessionId, arg2 is -1, and obj is a ResultMessage bundling
        // the code, binder and extras.
        clientConnection.handler.sendMessage(clientConnection.handler.obtainMessage(1, this.sessionId, -1, new ResultMessage(clientConnection, i, iBinder, bundle)));
        this.callback = null;
    }

}
