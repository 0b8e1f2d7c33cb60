package com.mitara.base.ext

import android.view.View
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.enums.PopupType
import com.lxj.xpopup.interfaces.XPopupCallback

/**
 * Shows the popup through XPopup's builder: attached to view when one is given, with the
 * callback, after builder has set what else the caller wants. The type is the caller's
 * wish for a centre or bottom popup; the popup's own class lays it out.
 */
fun <T : BasePopupView> T.showPopup(
    view: View? = null,
    type: PopupType? = null,
    callback: XPopupCallback? = null,
    builder: (XPopup.Builder) -> Unit = {},
): T {
    val b = XPopup.Builder(context)
    if (view != null) b.atView(view)
    if (callback != null) b.setPopupCallback(callback)
    builder(b)
    b.asCustom(this).show()
    return this
}

fun <T : BasePopupView> showPopup(popup: T): T = popup.showPopup()
