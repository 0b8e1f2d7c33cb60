/*
 * Keeps one process-wide manager that reads and writes a mid record through storages kept under
 * keys 1, 2 and 4. loadMid tries those keys in order and returns the first record whose mid passes
 * OooOOOO.OoooOO0, or else a fresh MidInfo. refreshMid starts from that loaded record. It sets the
 * new mid, fills ui and mc from the telephony and Wi-Fi services when needed, and stamps the time.
 * It then writes the encoded JSON to every supported storage.
 */
package analytics.mid;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.telephony.TelephonyManager;
import android.util.Base64;
import android.util.Log;

import com.tencent.wxop.stat.common.f;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

import o0000OO.OooOO0o.OooO00o.OooO0OO.OooO0Oo.o00000o0.OooOOOO;

import org.json.JSONException;
import org.json.JSONObject;

public final class MidManager {
    public static MidManager instance;
    public Map<Integer, MidStorage> storages = null;
    public Context appContext = null;

    /**
     * Replaces the mid of the currently loaded record and persists it. ui and mc are looked up
     * again only when OooOOOO.OooOoOO returns false for their stored values.
     */
    public final void refreshMid(String mid) {
        MidInfo info = loadMid();
        info.mid = mid;
        if (!OooOOOO.OooOoOO(info.ui)) {
            Context context = this.appContext;
            String deviceId;
            // A missing permission, a null device id, or any Throwable from the lookup all leave
            // ui as an empty string rather than null.
            try {
                if (OooOOOO.OooOO0(context, "android.permission.READ_PHONE_STATE")) {
                    deviceId = ((TelephonyManager) context.getSystemService("phone")).getDeviceId();
                    if (deviceId == null) {
                        deviceId = "";
                    }
                } else {
                    Log.i("MID", "Could not get permission of android.permission.READ_PHONE_STATE");
                    deviceId = "";
                }
            } catch (Throwable e) {
                Log.w("MID", e);
                deviceId = "";
            }
            info.ui = deviceId;
        }
        if (!OooOOOO.OooOoOO(info.mc)) {
            String mc = "";
            Context context = this.appContext;
            // Without ACCESS_WIFI_STATE, or with no WifiManager, mc stays an empty string. An
            // exception during the lookup also resets it to empty.
            if (OooOOOO.OooOO0(context, "android.permission.ACCESS_WIFI_STATE")) {
                try {
                    WifiManager wifiManager = (WifiManager) context.getSystemService("wifi");
                    if (wifiManager != null) {
                        mc = wifiManager.getConnectionInfo().getMacAddress();
                    }
                } catch (Exception e) {
                    Log.i("MID", "get wifi address error" + e);
                    mc = "";
                }
            } else {
                Log.i("MID", "Could not get permission of android.permission.ACCESS_WIFI_STATE");
            }
            info.mc = mc;
        }
        // The timestamp is renewed on every refresh, even when ui and mc were kept from storage.
        info.timestamp = System.currentTimeMillis();

        // HashMap iteration order is not defined, so the order of writes across storages is not
        // fixed. Storages whose isSupported is false get nothing written.
        for (Map.Entry<Integer, MidStorage> entry : storages.entrySet()) {
            MidStorage storage = (MidStorage) entry.getValue();
            Objects.requireNonNull(storage);

            String text = info.toString();
            String encoded;
            if (storage.isSupported()) {
                if (text == null) {
                    encoded = null;
                } else {
                    // On failure the plain JSON text is stored instead
                    encoded = text;
                    try {
                        // The UTF-8 JSON bytes pass through f.a and then Base64 with flag 0, which
                        // wraps long output into lines. The replacements strip tabs, newlines and
                        // carriage returns to give one-line text.
                        byte[] bytes = f.a(text.getBytes("UTF-8"));
                        encoded = new String(Base64.encode(bytes, 0), "UTF-8").trim().replace("\t", "").replace("\n", "").replace("\r", "");
                    } catch (Throwable e) {
                        Log.e("MID", "decode error", e);
                    }
                }

                storage.writeMid(encoded);
            }
        }

    }

    public final MidInfo loadMid() {
        // Storages are tried in this order; the first one holding a valid mid wins
        ArrayList list = new ArrayList<>(Arrays.asList(new Integer[]{Integer.valueOf(1), Integer.valueOf(2), Integer.valueOf(4)}));
        MidInfo info;
        if (list.size() >= 0) {
            Iterator iterator = list.iterator();

            while (iterator.hasNext()) {
                Integer key = (Integer) iterator.next();
                // A key with no entry in the map gives null and is skipped.
                MidStorage storage = (MidStorage) this.storages.get(key);
                if (storage != null) {

                    boolean supported = storage.isSupported();
                    info = null;
                    String valueStr;
                    if (supported) {
                        // An unsupported storage is treated as holding nothing.
                        valueStr = OooOOOO.o0000oOo(storage.readMid());
                    } else {
                        valueStr = null;
                    }

                    if (valueStr != null) {
                        info = new MidInfo();
                        // Only text accepted by OooOOOO.OooOoOO is parsed. Otherwise the record
                        // keeps its defaults, including mid "0", before the check below.
                        if (OooOOOO.OooOoOO(valueStr)) {
                            try {
                                JSONObject obj = new JSONObject(valueStr);
                                // Each key is read only when it is present and non-null, so a
                                // partial object leaves the missing fields at their defaults. A
                                // parse error keeps the fields filled before it.
                                if (!obj.isNull("ui")) {
                                    info.ui = obj.getString("ui");
                                }
                                if (!obj.isNull("mc")) {
                                    info.mc = obj.getString("mc");
                                }
                                if (!obj.isNull("mid")) {
                                    info.mid = obj.getString("mid");
                                }
                                if (!obj.isNull("ts")) {
                                    info.timestamp = obj.getLong("ts");
                                }
                            } catch (JSONException e) {
                                Log.w("MID", e);
                            }
                        }
                    }

                    // A record is returned only when its mid passes OooOOOO.OoooOO0. Otherwise the
                    // next key in the list is tried.
                    if (info != null && OooOOOO.OoooOO0(info.mid)) {
                        return info;
                    }
                }
            }
        }

        // No storage held an acceptable mid, so a blank record with mid "0", null ui and mc, and
        // timestamp 0 is returned.
        info = new MidInfo();
        return info;
    }

    /**
     * The map is filled once here. The application context is kept for the telephony and Wi-Fi
     * lookups in refreshMid.
     */
    public MidManager(Context context) {
        this.appContext = context.getApplicationContext();
        this.storages = new HashMap<>(3);
        this.storages.put(1, new SettingsMidStorage(context));
        this.storages.put(2, new FallbackMidStorage(context));
        this.storages.put(4, new PrefsMidStorage(context));
    }

    /**
     * Synchronized so that concurrent first calls build one instance. Later calls ignore their
     * context and return that first instance.
     */
    public static synchronized MidManager getInstance(Context context) {
        if (instance == null) {
            instance = new MidManager(context);
        }
        return instance;
    }
}
