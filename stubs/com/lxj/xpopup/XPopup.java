// Stand-in for XPopup's entry class com.lxj.xpopup.XPopup (library not on Maven Central). Its
// Builder is the obfuscated builder class that some callers name (o0000OO...OooOO0.OooO00o).
package com.lxj.xpopup;

import android.content.Context;

public class XPopup {
    public static class Builder extends o0000OO.OooOOo.OooO0O0.OooOO0.OooO00o {
        public Builder(Context context) {
            super(context);
        }
    }
}
