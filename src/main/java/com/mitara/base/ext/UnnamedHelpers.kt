package com.mitara.base.ext

import android.content.Context
import app.image2.DialItemClickAction
import com.mitara.slms.bean.BottomPopItem

/** Helpers the click handlers (unnamed/) call: phone calls. */

/** A bottom popup with the number; tapping it opens the dialler with the number filled in. */
fun Context.callPhone(phone: CharSequence?) {
    showBottomPopup(items = listOf(BottomPopItem<Any>(phone)), onSelect = DialItemClickAction(this, phone ?: ""))
}
