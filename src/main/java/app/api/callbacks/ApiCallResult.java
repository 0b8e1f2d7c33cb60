/*
 * Base for a queued API call carrying an integer type tag; subclasses decide how it runs against a
 * manager and how a Status failure, an Exception or a result is reported.
 */
package app.api.callbacks;

import android.os.DeadObjectException;
import android.os.RemoteException;

import androidx.annotation.NonNull;

import com.google.android.gms.common.api.Status;

public abstract class ApiCallResult {
    public final int type;

    /**
     * The message is the exception's simple class name, a colon and its localized message, so one
     * without a message yields "DeadObjectException: null".
     */
    public static Status statusFromException(RemoteException remoteException) {
        String simpleName = remoteException.getClass().getSimpleName();
        String localizedMessage = remoteException.getLocalizedMessage();
        return new Status(19, simpleName + ": " + localizedMessage);
    }

    public ApiCallResult(int i) {
        this.type = i;
    }

    public abstract void setFailure(@NonNull Status status);

    public abstract void fail(@NonNull Exception exc);

    public abstract void execute(ApiManager<?> manager) throws DeadObjectException;

    public abstract void notifyResult(@NonNull ResultSink sink, boolean z);
}
