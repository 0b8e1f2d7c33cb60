/*
 * Stores the mid text in the default SharedPreferences under the key returned by
 * OooOOOO.o0000oOo(""). Reads and writes lock on the instance, so they do not interleave.
 */
package analytics.mid;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;

import o0000OO.OooOO0o.OooO00o.OooO0OO.OooO0Oo.o00000o0.OooOOOO;

public final class PrefsMidStorage extends MidStorage {
    public PrefsMidStorage(Context context) {
        super(context);
    }

    @Override
    public final boolean isSupported() {
        return true;
    }

    @Override
    public final String readMid() {
        synchronized (this) {
            Log.i("MID", "read mid from sharedPreferences");
            return PreferenceManager.getDefaultSharedPreferences(this.context).getString(OooOOOO.o0000oOo(""), (String) null);
        }
    }

    @Override
    public final void writeMid(String value) {
        synchronized (this) {
            Log.i("MID", "write mid to sharedPreferences");
            SharedPreferences.Editor edit = PreferenceManager.getDefaultSharedPreferences(this.context).edit();
            edit.putString(OooOOOO.o0000oOo(""), value);
            // commit writes synchronously and returns only once the value is stored, unlike apply.
            edit.commit();
        }
    }
}
