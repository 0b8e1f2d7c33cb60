/*
 * Binds to a remote service for one ConnectionConfig and passes the binder on to the registered
 * connections. bind builds an Intent and asks the owner's BindingTracker to bind with this object
 * as the connection. On success it schedules handler message 1, carrying the config, as a timeout.
 * Both callbacks run under the owner's lock, cancel that message, update the binder and component,
 * notify every value in connections, and set connectionState last.
 */
package app.client.internal;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Message;
import android.util.Log;

import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

import vendor.play.services.core.common.connection.BindingTracker;

public final class ServiceBinding implements ServiceConnection {
    @Nullable
    public IBinder binder;
    public boolean bound;
    public ComponentName componentName;
    public final ClientManager owner;
    public final ConnectionConfig config;
    // 1 = connected, 2 = disconnected, 3 = binding
    public int connectionState;
    /**
     * Only the values of this map are notified; this class never reads the keys.
     */
    public final Map<ServiceConnection, ServiceConnection> connections;

    public ServiceBinding(ClientManager clientManager, ConnectionConfig connectionConfig) {
        this.owner = clientManager;
        this.config = connectionConfig;
        this.connections = new HashMap();
        // A new binding starts disconnected until bind is called.
        this.connectionState = 2;
    }

    public final void bind(String name, @Nullable Executor executor) {
        // The state moves to binding before the attempt and drops back to disconnected if the bind
        // fails.
        this.connectionState = 3;
        BindingTracker tracker = owner.bindingTracker;
        Context context = owner.context;
        ConnectionConfig connectionConfig = this.config;
        Intent intent = null;
        // With no action configured, an Intent for the configured component is bound.
        if (connectionConfig.action == null) {
            Intent intent2 = new Intent();
            intent = intent2.setComponent(connectionConfig.componentName);
        } else {
            // Dynamic lookup asks the content provider at ConnectionConfig.lookupUri to turn the
            // action into an Intent; an IllegalArgumentException from that call is logged and
            // treated as no result.
            if (connectionConfig.useDynamicLookup) {
                Bundle bundle = new Bundle();
                bundle.putString("serviceActionBundleKey", connectionConfig.action);
                Bundle bundle2 = null;
                try {
                    bundle2 = context.getContentResolver().call(ConnectionConfig.lookupUri, "serviceIntentCall", null, bundle);
                } catch (IllegalArgumentException e) {
                    String valueOf = String.valueOf(e.toString());
                    Log.w("ConnectionStatusConfig", valueOf.length() != 0 ? "Dynamic intent resolution failed: ".concat(valueOf) : new String("Dynamic intent resolution failed: "));
                }
                if (bundle2 != null) {
                    intent = (Intent) bundle2.getParcelable("serviceResponseIntentKey");
                }
                if (intent == null) {
                    String valueOf2 = String.valueOf(connectionConfig.action);
                    Log.w("ConnectionStatusConfig", valueOf2.length() != 0 ? "Dynamic lookup for intent failed for action: ".concat(valueOf2) : new String("Dynamic lookup for intent failed for action: "));
                }
            }
            // When dynamic lookup is off or gave no Intent, the action is bound through an
            // implicit Intent limited to the configured package.
            if (intent == null) {
                intent = new Intent(connectionConfig.action).setPackage(connectionConfig.packageName);
            }
        }
        this.bound = tracker.bind(context, name, intent, this, this.config.bindFlags, true, executor);
        if (this.bound) {
            // Time out the bind unless a connection arrives first
            Message obtainMessage = this.owner.handler.obtainMessage(1, this.config);
            ClientManager clientManager = this.owner;
            clientManager.handler.sendMessageDelayed(obtainMessage, clientManager.bindTimeoutMillis);
            return;
        }
        this.connectionState = 2;
        try {
            // After a failed bind the connection is still released through the tracker, and an
            // IllegalArgumentException from that is ignored.
            this.owner.bindingTracker.unbind(this.owner.context, this);
        } catch (IllegalArgumentException e2) {
        }
    }

    @Override
    public final void onServiceConnected(ComponentName componentName2, IBinder iBinder) {
        synchronized (this.owner.lock) {
            this.owner.handler.removeMessages(1, this.config);
            this.binder = iBinder;
            this.componentName = componentName2;
            for (ServiceConnection onServiceConnected : this.connections.values()) {
                onServiceConnected.onServiceConnected(componentName2, iBinder);
            }
            // connectionState is set after the callbacks, so a listener that reads it inside
            // onServiceConnected still sees the previous state.
            this.connectionState = 1;
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName2) {
        synchronized (this.owner.lock) {
            this.owner.handler.removeMessages(1, this.config);
            this.binder = null;
            this.componentName = componentName2;
            for (ServiceConnection onServiceDisconnected : this.connections.values()) {
                onServiceDisconnected.onServiceDisconnected(componentName2);
            }
            this.connectionState = 2;
        }
    }
}
