/*
 * Callback that ListenerQueue invokes once per queued entry when it drains a completed task.
 */
package sdk.platform.android.services.tasks;

import androidx.annotation.NonNull;

public interface CompletionListener<TResult> {
    void onComplete(@NonNull Task<TResult> completedTask);
}
