package com.mitara.base.ext

import android.view.View
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.XPopupCallback

/**
 * Shows the popup attached below attachView, with onDismissListener told when it closes.
 * isAlignBackground is XPopup's part-shadow alignment, which the popup stand-in lays out itself.
 */
fun <T : BasePopupView> T.showAttachPopup(
    isAlignBackground: Boolean = false,
    attachView: View? = null,
    onDismissListener: XPopupCallback? = null,
): T = showPopup(attachView, null, onDismissListener)
