package com.mitara.base.ext

import android.content.Context
import android.view.View
import com.mitara.slms.bean.MoreItem
import com.mitara.slms.popup.more.MorePop

/** The more-items popup (MorePop) at the anchor; the click gets the tapped view, item and index. */
fun showCompanyPicker(context: Context, anchorView: View, items: List<MoreItem>?, onItemClick: (View, MoreItem, Int) -> Unit) =
    MorePop(context).also {
        it.items = items
        it.onItemClick = onItemClick
    }.showPopup(anchorView)
