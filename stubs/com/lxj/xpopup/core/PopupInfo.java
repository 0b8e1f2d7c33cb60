// Stand-in for XPopup's com.lxj.xpopup.core.PopupInfo (library not on Maven Central): the options
// the app sets on a popup. Fields under obfuscated names are the ones callers use: OooOOOO is the
// destroy-on-dismiss flag, OooOO0o the horizontal offset, OooO0OO the shadow flag.
package com.lxj.xpopup.core;

import android.view.View;

import com.lxj.xpopup.interfaces.XPopupCallback;

public class PopupInfo {
    public Boolean isDismissOnBackPressed = true;
    public Boolean isDismissOnTouchOutside = true;
    public boolean isDestroyOnDismiss;
    public boolean autoOpenSoftInput;
    public Boolean hasShadowBg = true;
    public XPopupCallback popupCallback;
    public View atView;
    public int offsetX;
    public int offsetY;

    public boolean OooOOOO;
    public int OooOO0o;
    public boolean OooO0OO = true;

    boolean destroyOnDismiss() {
        return isDestroyOnDismiss || OooOOOO;
    }

    boolean shadow() {
        return hasShadowBg != null && hasShadowBg && OooO0OO;
    }
}
