// Stand-in for XPopup's com.lxj.xpopup.impl.PartShadowPopupView (library not on Maven Central):
// an attached popup whose content spans the window's width below PopupInfo.atView.
package com.lxj.xpopup.impl;

import android.content.Context;

import com.lxj.xpopup.core.AttachPopupView;

public class PartShadowPopupView extends AttachPopupView {
    public PartShadowPopupView(Context context) {
        super(context);
    }
}
