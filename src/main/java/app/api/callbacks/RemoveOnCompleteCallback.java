/*
 * Completion listener that removes its completion source from the tracker's pendingCallbacks when
 * its task completes, so that a later cancelAll no longer fails that source.
 */
package app.api.callbacks;

import androidx.annotation.NonNull;

import sdk.platform.android.services.tasks.CompletionSource;
import sdk.platform.android.services.tasks.OnCompleteListener;
import sdk.platform.android.services.tasks.Task;

public final class RemoveOnCompleteCallback implements OnCompleteListener
{
    public final PendingResultTracker tracker;
    public final CompletionSource listener;

    public RemoveOnCompleteCallback(final PendingResultTracker tracker, final CompletionSource listener) {
        this.tracker = tracker;
        this.listener = listener;
    }

    @Override
    public final void onComplete(@NonNull final Task task) {
        // Removal locks the synchronized map; a source that is already gone is simply not found.
        this.tracker.pendingCallbacks.remove(this.listener);
    }
}
