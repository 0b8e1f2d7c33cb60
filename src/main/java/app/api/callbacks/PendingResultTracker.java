/*
 * Tracks outstanding pending results and completion sources in weakly keyed synchronized maps,
 * each stored with a flag, so that cancelAll can fail them with one Status. An entry disappears
 * once its key is garbage collected. RemoveOnCompleteCallback removes a completion source from the
 * map when its task completes.
 */
package app.api.callbacks;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

import app.api.ApiException;
import sdk.platform.android.services.tasks.CompletionSource;

public final class PendingResultTracker {
    /**
     * Maps each pending result to a flag; cancelAll fails a result when its flag is true, or fails
     * every result when forced.
     */
    public final Map<BasePendingResult<?>, Boolean> cancelPending;
    public final Map<CompletionSource<?>, Boolean> pendingCallbacks;

    public PendingResultTracker() {
        this.cancelPending = Collections.synchronizedMap(new WeakHashMap<BasePendingResult<?>, Boolean>());
        this.pendingCallbacks = Collections.synchronizedMap(new WeakHashMap<CompletionSource<?>, Boolean>());
    }

    /**
     * When b is true, every tracked entry is failed; when b is false, only entries whose flag is
     * true are failed. For example, with b false and entries {r1:true, r2:false}, only r1 receives
     * forceFailureUnlessReady. This method removes no entries from either map.
     */
    public final void cancelAll(final boolean b, final Status status) {
        // Work on snapshots so the callbacks run outside the locks
        final HashMap<BasePendingResult<?>, Boolean> hashMap;
        // The copy iterates the map, and a synchronized map has to be locked by hand while it is
        // iterated.
        synchronized (this.cancelPending) {
            hashMap = new HashMap<>(this.cancelPending);
        }
        final HashMap<CompletionSource<?>, Boolean> hashMap2;
        synchronized (this.pendingCallbacks) {
            hashMap2 = new HashMap<>(this.pendingCallbacks);
        }
        for (final Map.Entry<BasePendingResult<?>, Boolean> entry : hashMap.entrySet()) {
            if (b || entry.getValue()) {
                entry.getKey().forceFailureUnlessReady(status);
            }
        }
        for (final Map.Entry<CompletionSource<?>, Boolean> obj : hashMap2.entrySet()) {
            if (b || obj.getValue()) {
                // Each completion source gets its own ApiException that wraps the shared status.
                obj.getKey().setException(new ApiException(status));
            }
        }
    }
}
