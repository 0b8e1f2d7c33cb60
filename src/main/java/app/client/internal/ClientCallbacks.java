/*
 * Empty binder interface passed as the callback argument of ClientService.getService.
 */
package app.client.internal;

import android.os.IInterface;

public interface ClientCallbacks extends IInterface {
}
