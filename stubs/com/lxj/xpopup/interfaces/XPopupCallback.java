// Stand-in for XPopup's com.lxj.xpopup.interfaces.XPopupCallback (library not on Maven Central):
// the show and dismiss notifications a popup sends to PopupInfo.popupCallback.
package com.lxj.xpopup.interfaces;

import com.lxj.xpopup.core.BasePopupView;

public interface XPopupCallback {
    void onShow(BasePopupView popupView);

    void onDismiss(BasePopupView popupView);
}
