// Stand-in for XPopup's com.lxj.xpopup.core.PopupInfo (library not on Maven Central): the options
// the app sets on a popup.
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

    boolean destroyOnDismiss() {
        return isDestroyOnDismiss;
    }

    boolean shadow() {
        return hasShadowBg != null && hasShadowBg;
    }
}
