package com.mitara.base.ext

import android.view.View
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import com.lxj.xpopup.interfaces.XPopupCallback

/** Shows the popup attached to atView; listener runs when it closes. */
fun <T : BasePopupView> T.showAtView(atView: View, listener: () -> Unit): T =
    showPopup(atView, callback = object : SimpleCallback() {
        override fun onDismiss(popupView: BasePopupView) = listener()
    })

/** Shows the popup attached to atView, with listener told when it closes. */
fun <T : BasePopupView> T.showAtView(atView: View, listener: XPopupCallback): T = showPopup(atView, callback = listener)
