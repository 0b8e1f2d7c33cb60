package com.mitara.base.ext

import android.content.Context
import com.mitara.slms.bean.BottomPopItem

/** The bottom list popup (showBottomPopup) for callers that only want the item tapped. */
fun <T> Context.optionPicker(items: List<BottomPopItem<T>>, title: CharSequence = "请选择", callback: (BottomPopItem<T>) -> Unit) =
    showBottomPopup(title, items) { item, _ -> callback(item) }
