package com.mitara.base.ext

import android.content.Context
import com.lxj.xpopup.core.BasePopupView
import com.mitara.slms.bean.BottomPopItem

/** The bottom list (showBottomPopup) in the positional form its pick-dialog callers use: title, -, items, -, onSelect. */
fun <T> Context.showBottomPickDialog(
    title: CharSequence, unused: String?, items: List<BottomPopItem<T>>, unused2: String?,
    onSelect: (BottomPopItem<T>, Int) -> Unit,
): BasePopupView = showBottomPopup(title, items, onSelect = onSelect)
