package com.mitara.base.ext

import android.content.Context
import android.view.View
import com.mitara.slms.bean.MoreItem

/** The more menu (MorePop) at the anchor; onItemClick gets the tapped view, item and index. */
fun Context.showWidgetMenu(anchor: View, items: List<MoreItem>, onItemClick: (View, MoreItem, Int) -> Unit) =
    showMoreMenu(this, anchor, items, onItemClick)
