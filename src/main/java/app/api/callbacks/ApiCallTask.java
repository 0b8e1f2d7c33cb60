/*
 * Call whose outcome goes to a CompletionSource: execute runs the subclass's doExecute and records
 * remote and runtime failures as exceptions on that source. Callers waiting on the source then see
 * the error rather than a thrown RemoteException.
 */
package app.api.callbacks;

import android.os.DeadObjectException;
import android.os.RemoteException;

import androidx.annotation.NonNull;

import com.google.android.gms.common.api.Status;

import app.api.ApiException;
import sdk.platform.android.services.tasks.CompletionSource;

public abstract class ApiCallTask<T> extends HttpResponse {
    public final CompletionSource<T> completionSource;

    public ApiCallTask(int i, CompletionSource<T> source) {
        super(i);
        this.completionSource = source;
    }

    /**
     * Wraps the Status in an ApiException so the source always completes with an exception.
     */
    @Override
    public final void setFailure(@NonNull Status status) {
        this.completionSource.setException(new ApiException(status));
    }

    @Override
    public final void fail(@NonNull Exception exc) {
        this.completionSource.setException(exc);
    }

    public abstract void doExecute(ApiManager<?> manager) throws RemoteException;

    @Override
    public final void execute(ApiManager<?> manager) throws DeadObjectException {
        try {
            doExecute(manager);
        } catch (DeadObjectException e) {
            Status statusFromException = ApiCallResult.statusFromException(e);
            this.completionSource.setException(new ApiException(statusFromException));
            throw e;
        } catch (RemoteException e) {
            Status statusFromException2 = ApiCallResult.statusFromException(e);
            this.completionSource.setException(new ApiException(statusFromException2));
        } catch (RuntimeException e2) {
            this.completionSource.setException(e2);
        }
    }
}
