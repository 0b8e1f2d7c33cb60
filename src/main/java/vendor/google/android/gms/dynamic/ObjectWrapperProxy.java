/*
 * Client-side ObjectWrapper for a remote binder, which tags its requests with the same descriptor
 * that the Stub checks.
 */
package vendor.google.android.gms.dynamic;

import android.os.IBinder;

import vendor.google.android.gms.internal.binder.RequestProxy;

public final class ObjectWrapperProxy extends RequestProxy implements ObjectWrapper {
    public ObjectWrapperProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.dynamic.IObjectWrapper");
    }
}
