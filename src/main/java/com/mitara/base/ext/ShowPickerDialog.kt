package com.mitara.base.ext

import android.content.Context
import com.mitara.slms.bean.BottomPopItem

/** A bottom list of the options; the tapped one goes to listener with its index. */
fun <T> Context.showPickerDialog(options: List<BottomPopItem<T>>, listener: (BottomPopItem<T>, Int) -> Unit) =
    showBottomPopup(items = options, onSelect = listener)
