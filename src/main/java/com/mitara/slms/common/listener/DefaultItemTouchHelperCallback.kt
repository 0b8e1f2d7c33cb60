/*
 * Sets up RecyclerView drag and swipe gestures from the layout manager and hands every decision
 * and result to an ItemActionListener. ItemTouchHelper calls getMovementFlags first, and that call
 * also refreshes longPressDragAllowed for the touched position, which isLongPressDragEnabled then
 * reads. During a drag, onMove lets the listener reorder items only when both ends are draggable.
 * A true result leads the helper to call onMoved, which is passed on to the listener, and swipes
 * are passed on as positions.
 */
package com.mitara.slms.common.listener

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

open class DefaultItemTouchHelperCallback(

    private val listener: ItemActionListener
) : ItemTouchHelper.Callback() {
    /**
     * Both flags are fixed at true, so the draggable check in getMovementFlags always runs and
     * swiping is enabled whenever the flags allow it.
     */
    private val longPressDragSupported = true
    private val swipeEnabled = true
    var longPressDragAllowed = true


    // ================================ Item行为回调 ================================
    interface ItemActionListener {
        fun isPositionDraggable(position: Int): Boolean

        fun onMove(from: Int, to: Int): Boolean
        fun onItemMoved(
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder,
            fromPos: Int,
            target: RecyclerView.ViewHolder,
            toPos: Int,
            xOffset: Int,
            yOffset: Int
        )

        fun onItemSwiped(position: Int)
    }
    // 设置移动方向

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        // adapterPosition can be RecyclerView.NO_POSITION (-1) while adapter updates are pending,
        // and it is passed to the listener unchanged.
        val position = viewHolder.adapterPosition
        if (longPressDragSupported) {
            longPressDragAllowed = listener.isPositionDraggable(position)
        }
        // 判断当前的布局管理器是什么,设置移动方向
        val layoutManager = recyclerView.layoutManager
        val dragFlags: Int // 移动
        val swipeFlags: Int // 滑动
        if (layoutManager is GridLayoutManager) {
            // 网格布局 --多方向
            dragFlags = ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT
            swipeFlags = 0 // 表示不支持任何方向的滑动
            return makeMovementFlags(dragFlags, swipeFlags) // Return the flags for the current movement direction.
        } else if (layoutManager is LinearLayoutManager) {
            // 判断线性布局当前是水平还是竖直
            val orientation = layoutManager.orientation
            if (orientation == LinearLayoutManager.HORIZONTAL) {
                // 水平的
                dragFlags = ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT
                // Swipe uses the cross axis, so dragging and swiping never share a direction: a
                // vertical list drags up or down and swipes left or right.
                swipeFlags = ItemTouchHelper.UP or ItemTouchHelper.DOWN
            } else if (orientation == LinearLayoutManager.VERTICAL) {
                // 竖直方向
                dragFlags = ItemTouchHelper.UP or ItemTouchHelper.DOWN
                swipeFlags = ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT
            } else {
                // 不需要拖动处理
                // 框架默认的，不支持拖动
                dragFlags = 0
                swipeFlags = 0
            }
            return makeMovementFlags(dragFlags, swipeFlags)
        }
        // Any other layout manager gets no drag or swipe flags at all.
        return 0
    }

    // 重写该方法，是 侧滑删除 是否开启
    override fun isItemViewSwipeEnabled(): Boolean {
        return swipeEnabled
    }

    // 重写该方法，是否开启 长按拖动
    override fun isLongPressDragEnabled(): Boolean {
        return longPressDragSupported && longPressDragAllowed
    }


    // 拖动过程的 动作和动画完成
    override fun onMove(
        recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {

        // 获取原始的postion 获取正在拖拽的item的position
        val startPosition = viewHolder.adapterPosition
        // A false result rejects the move, so the helper leaves the items in place and does not
        // call onMoved. Because && short-circuits, the listener's onMove runs only when both
        // positions are draggable.
        val releaseItemPositon = target.adapterPosition
        // 结束的：releaseItemPositon

        return listener.isPositionDraggable(startPosition) && listener.isPositionDraggable(releaseItemPositon) &&
                listener.onMove(startPosition, releaseItemPositon)

    }

    // 拖动过程 触发的完成以后的 行为和动画
    override fun onMoved(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        fromPos: Int,
        target: RecyclerView.ViewHolder,
        toPos: Int,
        xOffset: Int,
        yOffset: Int
    ) {
        // The default handling runs before the listener is told about the move.
        super.onMoved(recyclerView, viewHolder, fromPos, target, toPos, xOffset, yOffset)
        listener.onItemMoved(recyclerView, viewHolder, fromPos, target, toPos, xOffset, yOffset)
    }

    // 侧滑删除
    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        // The helper only animates the view away, so updating the adapter data is left to the
        // listener.
        val position = viewHolder.adapterPosition
        listener.onItemSwiped(position)
    }
}
