// Stand-in for XPopup's com.lxj.xpopup.interfaces.OnSrcViewUpdateListener (library not on Maven
// Central), the image viewer's source-view listener: onSrcViewUpdate(popupView, position) runs
// when the viewer pages.
package com.lxj.xpopup.interfaces;

import com.lxj.xpopup.core.ImageViewerPopupView;

public interface OnSrcViewUpdateListener {
    void onSrcViewUpdate(ImageViewerPopupView popupView, int position);
}
