/*
 * Holds one mid record and turns it into JSON text with the keys ui, mc, mid and ts, which are the
 * keys MidManager.loadMid reads back.
 */
package analytics.mid;

import android.util.Log;

import o0000OO.OooOO0o.OooO00o.OooO0OO.OooO0Oo.o00000o0.OooOOOO;

import org.json.JSONException;
import org.json.JSONObject;

public final class MidInfo {
    public String ui = null;
    public String mc = null;
    public String mid = "0";
    public long timestamp = 0L;

    @Override
    public final String toString() {
        JSONObject object = new JSONObject();
        try {
            OooOOOO.OooO(object, "ui", this.ui);
            OooOOOO.OooO(object, "mc", this.mc);
            OooOOOO.OooO(object, "mid", this.mid);
            object.put("ts", this.timestamp);
        } catch (JSONException je) {
            // A JSONException is only logged, so the returned text holds whatever keys were added
            // before the failure.
            Log.w("MID", je);
        }
        return object.toString();
    }
}
