package com.mitara.base.ext

import android.view.View
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.XPopupCallback

/** Shows the popup attached to anchor, with the callback (the chart screens' popups). */
fun <T : BasePopupView> T.showPopupAnchored(anchor: View, callback: XPopupCallback? = null): T =
    showPopup(anchor, callback = callback)
