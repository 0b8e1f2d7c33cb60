/*
 * Reads and writes the mid text through g.a(context) under the key returned by
 * OooOOOO.o0000oOo(""). The instance lock serializes the two.
 */
package analytics.mid;

import android.content.Context;
import android.util.Log;

import com.tencent.wxop.stat.common.g;

import o0000OO.OooOO0o.OooO00o.OooO0OO.OooO0Oo.o00000o0.OooOOOO;

public final class SettingsMidStorage extends MidStorage {
    public SettingsMidStorage(Context context) {
        super(context);
    }

    @Override
    public final boolean isSupported() {
        return OooOOOO.OooOO0(this.context, "android.permission.WRITE_SETTINGS");
    }

    @Override
    public final String readMid() {
        synchronized (this) {
            Log.i("MID", "read mid from Settings.System");
            return g.a(this.context).a(OooOOOO.o0000oOo(""));
        }
    }

    @Override
    public final void writeMid(String value) {
        synchronized (this) {
            Log.i("MID", "write mid to Settings.System");
            g.a(this.context).a(OooOOOO.o0000oOo(""), value);
        }
    }
}
