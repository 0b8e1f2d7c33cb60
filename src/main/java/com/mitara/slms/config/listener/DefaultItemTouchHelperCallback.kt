/*
 * Drives RecyclerView drag-and-swipe behaviour through ItemTouchHelper, while an ItemTouchAdapter
 * supplies the item rules and receives the results. getMovementFlags picks drag and swipe
 * directions from the layout manager type and orientation. As a side effect, it refreshes
 * isDragEnabled from the adapter for the touched position, and isLongPressDragEnabled then reads
 * that value. onMove allows a move only when both positions are movable and the adapter approves
 * the pair. onMoved and onSwiped forward to the adapter, which is responsible for actually
 * changing the data.
 */
package com.mitara.slms.config.listener

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder

open class DefaultItemTouchHelperCallback(private val adapter: ItemTouchAdapter): ItemTouchHelper.Callback() {
    //是否可以拖拽
    var isDragEnabled = true
    //是否可以被滑动删除
    val isSwipeEnabled = true
    //是否可以被长按拖动
    val longPressDragEnabled = true

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: ViewHolder): Int {
        // Can be RecyclerView.NO_POSITION (-1) while a layout is pending; the adapter receives it
        // unchanged.
        val position = viewHolder.adapterPosition
        if (longPressDragEnabled) {
            //根据viewHolder判断是否可以拖拽
            isDragEnabled = adapter.isPositionMovable(position)
        }
        val layoutManager = recyclerView.layoutManager
        // GridLayoutManager must be tested first because it extends LinearLayoutManager; in the
        // other order, grids would fall into the linear branch.
        if (layoutManager is GridLayoutManager) {
            val dragFlags =
                ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT
            val swipeFlags = 0
            // Grids allow drag in all four directions and never swipe.
            return makeMovementFlags(dragFlags, swipeFlags)
        } else if (layoutManager is LinearLayoutManager) {
            val linearLayoutManager = layoutManager
            val orientation = linearLayoutManager.orientation
            val dragFlags: Int
            val swipeFlags: Int
            // 如果是水平布局
            if (orientation == LinearLayoutManager.HORIZONTAL) {
                dragFlags = ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT
                //滑动的表态方向，右滑的时候你需要删除这个Item  就传ItemTouchHelper.END上滑的时候你需要删除这个Item  就传ItemTouchHelper.UP
                swipeFlags = ItemTouchHelper.UP or ItemTouchHelper.DOWN
            } else if (orientation == LinearLayoutManager.VERTICAL) {
                dragFlags = ItemTouchHelper.UP or ItemTouchHelper.DOWN
                //为了得到想要的滑动的表态方向
                swipeFlags = ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT
            } else {
                dragFlags = 0
                swipeFlags = 0
            }
            return makeMovementFlags(dragFlags, swipeFlags)
        }
        // Any other layout manager returns 0, so its items can be neither dragged nor swiped.
        return 0
    }

    override fun isItemViewSwipeEnabled(): Boolean {
        return isSwipeEnabled
    }

    override fun isLongPressDragEnabled(): Boolean {
        return longPressDragEnabled && isDragEnabled
    }

    /**
     * 是否可以移动
     */
    override fun onMove(recyclerView: RecyclerView, viewHolder: ViewHolder, target: ViewHolder): Boolean {
        val fromPosition = viewHolder.adapterPosition
        val toPosition = target.adapterPosition
        val isMovableViewHolder =
            adapter.isPositionMovable(fromPosition) && adapter.isPositionMovable(toPosition)
        // canMoveBetween is consulted only when both ends are movable; returning false makes the
        // helper skip onMoved for this target.
        return isMovableViewHolder && adapter.canMoveBetween(fromPosition, toPosition)
    }

    override fun onMoved(
        recyclerView: RecyclerView,
        viewHolder: ViewHolder,
        fromPos: Int,
        target: ViewHolder,
        toPos: Int,
        x: Int,
        y: Int,
    ) {
        // The default implementation runs first and may scroll to keep the dragged item visible;
        // then the adapter is told to reorder.
        super.onMoved(recyclerView, viewHolder, fromPos, target, toPos, x, y)
        adapter.onItemMoved(recyclerView, viewHolder, fromPos, target, toPos, x, y)
    }


    override fun onSwiped(viewHolder: ViewHolder, direction: Int) {
        // The swipe direction is discarded, so left and right swipes reach the adapter
        // identically.
        adapter.onItemSwiped(viewHolder.adapterPosition)
    }

    /**
     * Implemented by the list's adapter; positions are adapter positions, and onItemMoved must
     * update the backing data itself.
     */
    interface ItemTouchAdapter {
        fun isPositionMovable(position: Int): Boolean

        fun canMoveBetween(from: Int, to: Int): Boolean

        fun onItemSwiped(position: Int)

        fun onItemMoved(
            recyclerView: RecyclerView, viewHolder: ViewHolder, fromPos: Int,
            target: ViewHolder, toPos: Int, x: Int, y: Int,
        )
    }

}
