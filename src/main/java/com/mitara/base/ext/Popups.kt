package com.mitara.base.ext

import android.content.Context
import android.view.View
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.enums.PopupType
import com.lxj.xpopup.interfaces.XPopupCallback
import com.mitara.slms.bean.BottomPopItem
import com.mitara.slms.popup.CommonBottomListPop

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

/**
 * A bottom list of the items under the title; onSelect gets the tapped item and its index, and
 * onPopupReady the popup before it shows.
 */
fun <T> Context.showBottomPopup(
    title: CharSequence = "请选择",
    items: List<BottomPopItem<T>>,
    onPopupReady: (BasePopupView) -> Unit = {},
    onSelect: (BottomPopItem<T>, Int) -> Unit,
): BasePopupView {
    val popup = CommonBottomListPop<T>(this)
    popup.title = title
    popup.items = items
    popup.onItemSelected = onSelect
    onPopupReady(popup)
    return popup.showPopup()
}

/** A loading popup with the text, built through XPopup; the caller shows it. */
fun Context.showLoadingPopup(text: CharSequence? = null): BasePopupView =
    if (text == null) XPopup.Builder(this).asLoading() else XPopup.Builder(this).asLoading(text)
