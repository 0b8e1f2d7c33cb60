// Stand-in for XPopup's com.lxj.xpopup.core.AttachPopupView (library not on Maven Central): a
// popup whose content is placed just below the view in PopupInfo.atView, or just above it when the
// view sits in the window's lower half (at the top when there is none), moved by the offsets in PopupInfo.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class AttachPopupView extends BasePopupView {
    public AttachPopupView(Context context) {
        super(context);
    }

    private int contentWidth() {
        // PartShadowPopupView spans the window's width.
        return this instanceof com.lxj.xpopup.impl.PartShadowPopupView
                ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    FrameLayout.LayoutParams contentLayoutParams() {
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(contentWidth(),
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START);
        PopupInfo info = info();
        int x = info.offsetX;
        int y = info.offsetY;
        if (info.atView != null) {
            int[] at = new int[2];
            info.atView.getLocationInWindow(at);
            x += at[0];
            int window = info.atView.getRootView().getHeight();
            y += at[1] + info.atView.getHeight();
            if (at[1] + info.atView.getHeight() / 2 > window / 2) {
                // An anchor in the window's lower half gets the content above it.
                lp.gravity = Gravity.BOTTOM | Gravity.START;
                lp.bottomMargin = window - at[1] - info.offsetY;
                y = 0;
            }
        }
        lp.leftMargin = contentWidth() == ViewGroup.LayoutParams.MATCH_PARENT ? 0 : x;
        lp.topMargin = y;
        return lp;
    }
}
