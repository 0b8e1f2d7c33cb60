/*
 * Sets horizontal gaps between RecyclerView items. The first item gets 15dp left and 8dp right,
 * the last 15dp right, and the rest 8dp right.
 */
package com.mitara.slms.ui.renriLia.item

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.mitara.base.ext.dp
import app.renrilia.list.item.VideoGroupItemDelegate

internal class RenriLiaItemDecoration(private val dataSource: VideoGroupItemDelegate) :
    RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        val position = parent.getChildAdapterPosition(view)
        // Branches are checked in order, so a single item matches 0 and gets no 15dp right gap.
        when (position) {
            0 -> {
                outRect.set(15.dp, 0, 8.dp, 0)
            }
            (parent.adapter?.itemCount ?: 0) - 1 -> {
                outRect.set(0, 0, 15.dp, 0)
            }
            else -> {
                outRect.set(0, 0, 8.dp, 0)
            }
        }
    }
}
