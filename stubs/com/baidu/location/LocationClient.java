// Stand-in for the Baidu location SDK (com.baidu.location; native code, not on Maven Central),
// written from the app's calls. start() and requestLocation() deliver one fix, on the main
// thread, to every registered listener. The fix is the one a setting gives: the
// SharedPreferences file "baidu_location" (keys "latitude", "longitude", "addrStr", "locType",
// strings), or else the system properties baidu.location.latitude / .longitude / .addrStr /
// .locType, or else a fixed default (31.2304, 121.4737, "上海市黄浦区人民大道200号", a GPS fix).
package com.baidu.location;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class LocationClient {
    public static final String SETTINGS = "baidu_location";

    private final Context context;
    private final List<BDAbstractLocationListener> listeners = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private LocationClientOption option = new LocationClientOption();
    private boolean started;

    public LocationClient(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public LocationClientOption getLocOption() {
        return option;
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void unRegisterLocationListener(BDAbstractLocationListener listener) {
        listeners.remove(listener);
    }

    public boolean isStarted() {
        return started;
    }

    public void start() {
        started = true;
        deliver();
    }

    public void stop() {
        started = false;
    }

    /** Location in a foreground service; the stand-in has no service, so there is nothing to leave. */
    public void disableLocInForeground(boolean removeNotification) {
    }

    public int requestLocation() {
        if (!started) {
            return 1;
        }
        deliver();
        return 0;
    }

    private void deliver() {
        handler.post(() -> {
            if (!started) {
                return;
            }
            BDLocation location = currentLocation();
            for (BDAbstractLocationListener listener : new ArrayList<>(listeners)) {
                listener.onReceiveLocation(location);
            }
        });
    }

    private String setting(SharedPreferences prefs, String key, String fallback) {
        String value = prefs.getString(key, null);
        if (value == null) {
            value = System.getProperty("baidu.location." + key);
        }
        return value != null ? value : fallback;
    }

    private BDLocation currentLocation() {
        SharedPreferences prefs = context.getSharedPreferences(SETTINGS, Context.MODE_PRIVATE);
        BDLocation location = new BDLocation();
        location.setLatitude(Double.parseDouble(setting(prefs, "latitude", "31.2304")));
        location.setLongitude(Double.parseDouble(setting(prefs, "longitude", "121.4737")));
        location.setAddrStr(setting(prefs, "addrStr", "上海市黄浦区人民大道200号"));
        location.setRadius(10f);
        location.setLocType(Integer.parseInt(setting(prefs, "locType", String.valueOf(BDLocation.TypeGpsLocation))));
        location.setTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date()));
        return location;
    }
}
