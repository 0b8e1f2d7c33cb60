package com.mitara.base.ext

import android.content.Context
import com.mitara.slms.bean.BottomPopItem

/** A bottom list of the items under the title; onSelect gets the tapped item. */
fun <T> Context.showPopOnBottom(title: CharSequence, data: List<BottomPopItem<T>>, onSelect: (BottomPopItem<T>) -> Unit) =
    showBottomPopup(title, data) { item, _ -> onSelect(item) }
