/*
 * Marker interface for connection callbacks, annotated to run on a worker thread.
 */
package app.api.callbacks;

import androidx.annotation.WorkerThread;

@WorkerThread
public interface ConnectionListener {
}
