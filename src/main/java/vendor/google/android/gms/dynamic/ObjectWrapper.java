/*
 * Declares the binder interface for wrapped objects and turns a raw IBinder into it. A binder
 * living in this process is returned as the local object itself; any other binder is wrapped in an
 * ObjectWrapperProxy that forwards calls across processes.
 */
package vendor.google.android.gms.dynamic;

import android.os.IBinder;
import android.os.IInterface;

import androidx.annotation.NonNull;

import vendor.google.android.gms.internal.binder.ServiceStub;

public interface ObjectWrapper extends IInterface {

    public static abstract class Stub extends ServiceStub implements ObjectWrapper {
        public Stub() {
            super("com.google.android.gms.dynamic.IObjectWrapper");
        }

        @NonNull
        public static ObjectWrapper asInterface(@NonNull IBinder iBinder) {
            // A null binder yields null.
            if (iBinder == null) {
                return null;
            }
            // This finds a local object only when the binder was created in this process with this
            // same descriptor attached, as the Stub constructor does.
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.dynamic.IObjectWrapper");
            if (queryLocalInterface instanceof ObjectWrapper) {
                return (ObjectWrapper) queryLocalInterface;
            }
            return new ObjectWrapperProxy(iBinder);
        }
    }
}
