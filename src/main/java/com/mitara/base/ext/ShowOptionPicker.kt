package com.mitara.base.ext

import android.content.Context
import com.mitara.slms.bean.BottomPopItem

/** showBottomPopup under the parameter names that showOptionPicker's callers use: callback gets the tapped item and its index. */
fun <T> Context.showOptionPicker(title: CharSequence, list: List<BottomPopItem<T>>, callback: (BottomPopItem<T>, Int) -> Unit) =
    showBottomPopup(title, list, onSelect = callback)
