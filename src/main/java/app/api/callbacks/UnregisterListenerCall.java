/*
 * Task with type tag 4 that drops a listener holder's entry from the manager's clientRecords and
 * completes its source with a Boolean. When the holder has no entry, it completes with false.
 */
package app.api.callbacks;

import android.os.RemoteException;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.Feature;

import sdk.platform.android.services.tasks.CompletionSource;

public final class UnregisterListenerCall extends ApiCallTask<Boolean> {
    public final ListenerHolder<?> listenerHolder;

    public UnregisterListenerCall(ListenerHolder<?> holder, CompletionSource<Boolean> source) {

        super(4, source);
        this.listenerHolder = holder;
    }

    @Override
    public final boolean canExecute(ApiManager<?> manager) {

        if (manager.clientRecords.get(this.listenerHolder) != null) {

            throw null;
        }

        return false;
    }

    @Override
    @Nullable
    public final Feature[] getRequiredFeatures(ApiManager<?> manager) {

        if (manager.clientRecords.get(this.listenerHolder) != null) {

            throw null;
        }

        return null;
    }

    @Override
    public final void doExecute(ApiManager<?> manager) throws RemoteException {

        // remove both looks up and deletes the entry, so a holder with no entry leaves
        // clientRecords unchanged and the source gets false.
        if (manager.clientRecords.remove(this.listenerHolder) != null) {

            throw null;
        }

        this.completionSource.setResult(false);
    }

    @Override
    public final void notifyResult(@NonNull ResultSink sink, boolean z) {

    }
}
