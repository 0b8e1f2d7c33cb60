package com.mitara.base.ext

import android.content.Context
import android.view.View
import com.mitara.slms.bean.MoreItem
import com.mitara.slms.popup.more.MorePop

/** showMoreMenu with MoreItems: the MorePop at the anchor; onClick gets the tapped view, its item and index. */
fun showMoreMenu(context: Context, anchorView: View, items: List<MoreItem>?, onClick: (View, MoreItem, Int) -> Unit) =
    MorePop(context).also {
        it.items = items
        it.onItemClick = onClick
    }.showPopup(anchorView)
