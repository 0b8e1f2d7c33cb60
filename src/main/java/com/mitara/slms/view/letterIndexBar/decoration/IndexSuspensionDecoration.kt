/*
 * Draws a group header above each list item that starts a new suspensionTag, and keeps the current
 * group's header pinned at the top of the RecyclerView. getItemOffsets leaves a gap of titleHeight
 * above such items, onDraw paints the header into that gap, and onDrawOver paints the pinned
 * header for the first visible item. When the next group arrives, onDrawOver pushes the pinned
 * header upward. All three methods subtract headerCount from the layout position to index into the
 * list stored at construction; that list is the same object, not a copy. The colors live in the
 * companion and are shared by every instance.
 */
package com.mitara.slms.view.letterIndexBar.decoration

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mitara.base.ext.UiUtils
import app.index.model.SuspensionItem
import com.mitara.slms.R

class IndexSuspensionDecoration(
    context: Context,
    list: List<SuspensionItem>?
) : RecyclerView.ItemDecoration() {
    // 标题栏高度
    var titleHeight: Int

    // 标题栏内字体大小
    private var textSize: Int

    // 列表头部条目数量，计算数据位置时减去
    var headerCount = 0

    /**
     * When this is null or empty, no offsets are added and nothing is drawn.
     */
    private var datas: List<SuspensionItem>? = null
    /**
     * One paint serves for both the header background and the text; its color is switched before
     * each draw, so the order of the drawing calls matters.
     */
    val textPaint = Paint()
    private val linePaint = Paint()
    private val textBounds = Rect()


    init {
        val resources = context.resources
        titleHeight = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            30f,
            resources.displayMetrics
        ).toInt()
        textSize = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_SP,
            16f,
            resources.displayMetrics
        ).toInt()
        textPaint.textSize = textSize.toFloat()
        textPaint.isAntiAlias = true

        linePaint.color = UiUtils.getColor(R.color.lightGray)
        linePaint.style = Paint.Style.STROKE
        linePaint.strokeWidth = UiUtils.dp2px(1)

        LayoutInflater.from(context)
        this.datas = list
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        // With headerCount 1, layout position 0 (the list header) gives index -1 and gets no gap.
        val index = (view.layoutParams as RecyclerView.LayoutParams).viewLayoutPosition - headerCount
        if (datas != null && datas!!.isNotEmpty()
            && index <= datas!!.size - 1 && index > -1
            && datas!![index].isShowSuspension
        ) {
            // The first data item always gets a gap when it shows a suspension. Later items get
            // one only when their tag differs from the previous item's, so tags A, A, B give a gap
            // above index 0 and index 2.
            if (index == 0) {
                // Kotlin's indexed set operator calls Rect.set(left, top, right, bottom), so only
                // the top gets titleHeight.
                outRect[0, titleHeight, 0] = 0
            } else if (datas!![index].suspensionTag != null && datas!![index].suspensionTag != datas!![index - 1]
                    .suspensionTag
            ) {
                outRect[0, titleHeight, 0] = 0
            }
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(c, parent, state)
        val left = parent.paddingLeft
        val right = parent.width - parent.paddingRight
        // Only attached children are visited. The test repeats getItemOffsets, so each header
        // lands in a gap that was reserved for it.
        for (i in 0 until parent.childCount) {
            val childView = parent.getChildAt(i)
            val params = childView.layoutParams as RecyclerView.LayoutParams
            val position = params.viewLayoutPosition - headerCount
            if (datas != null && datas!!.isNotEmpty()
                && position <= datas!!.size - 1 && position >= 0
                && datas!![position].isShowSuspension && position > -1
            ) {
                if (position == 0) {
                    drawSuspension(c, left, right, childView, params, position)
                } else {
                    if (null != datas!![position].suspensionTag && datas!![position].suspensionTag != datas!![position - 1]
                            .suspensionTag
                    ) {
                        //不为空，且前后tag不一致，绘制标签
                        drawSuspension(c, left, right, childView, params, position)
                    }
                }
            }
        }
    }


    private fun drawSuspension(
        c: Canvas,
        left: Int,
        right: Int,
        childView: View,
        params: RecyclerView.LayoutParams,
        position: Int
    ) {
        // The background spans the titleHeight gap above the child's top margin, shifted down by 1
        // dp.
        textPaint.color = backgroundColor
        //绘制标题栏背景
        c.drawRect(
            left.toFloat(), (childView.top - params.topMargin - titleHeight).toFloat()
                + UiUtils.dp2px(1), right.toFloat(), (childView.top - params.topMargin).toFloat()
                    + UiUtils.dp2px(1), textPaint
        )
        textPaint.color = textColor
        // Bold is never switched off again, so after the first inline header the pinned header's
        // text is bold too.
        textPaint.isFakeBoldText = true
        textPaint.getTextBounds(datas!![position].suspensionTag, 0, datas!![position].suspensionTag.length, textBounds)
        // The baseline is T - H/2 + h/2, where T is the gap bottom, H is titleHeight and h is the
        // text height; this roughly centres the text. For example, H = 90 and h = 40 give T - 25.
        c.drawText(
            datas!![position].suspensionTag, (childView.paddingLeft).toFloat(),
            (childView.top - params.topMargin - (titleHeight / 2 - textBounds.height() / 2)).toFloat(),
            textPaint
        )
        c.drawLine(
            (childView.left + UiUtils.dp2px(16)).toFloat(),
            (childView.top - params.topMargin).toFloat() + UiUtils.dp2px(1),
            UiUtils.getScreenWidth(childView.context).toFloat(),
            (childView.top - params.topMargin).toFloat() + UiUtils.dp2px(1),
            linePaint
        )

    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // Needs a LinearLayoutManager to find the first visible position. The !! throws when no
        // manager is set.
        val manager = parent.layoutManager as LinearLayoutManager?
        val position = manager!!.findFirstVisibleItemPosition() - headerCount
        if (datas != null && datas!!.isNotEmpty() && position <= datas!!.size - 1 && position >= 0
            && datas!![position].isShowSuspension
        ) {
            val tag = datas!![position].suspensionTag
            val child = parent.findViewHolderForLayoutPosition(headerCount + position)!!
                .itemView
            var flag = false
            // Pushing applies only when the next item starts a different tag. If the first visible
            // child's bottom is above titleHeight, the canvas moves up by the overlap. For
            // example, top -60, height 100 and titleHeight 90 move it by -50, so the header's
            // bottom meets the next group's gap.
            if (position + 1 < datas!!.size && tag != null && tag != datas!![position + 1]
                    .suspensionTag
            ) {
                Log.d("abc", "onDrawOver() called with: c = [" + child.top)
                if (child.height + child.top < titleHeight) {
                    c.save()
                    flag = true
                    c.translate(
                        0f,
                        (child.height + child.top - titleHeight).toFloat()
                    )
                }
            }
            textPaint.color = backgroundColor
            c.drawRect(
                parent.paddingLeft.toFloat(),
                parent.paddingTop.toFloat(),
                (parent.right - parent.paddingRight).toFloat(),
                (parent.paddingTop + titleHeight).toFloat(),
                textPaint
            )
            textPaint.color = textColor
            textPaint.getTextBounds(tag, 0, tag!!.length, textBounds)
            // The baseline is paddingTop + H/2 + h/2, the same centring as the inline header,
            // measured from the list's top padding.
            c.drawText(
                tag, child.paddingLeft.toFloat(),
                (parent.paddingTop + titleHeight - (titleHeight / 2 - textBounds.height() / 2)).toFloat(),
                textPaint
            )
            c.drawLine(
                (child.left + UiUtils.dp2px(16)).toFloat(),
                (parent.paddingTop + titleHeight).toFloat(),
                UiUtils.getScreenWidth(child.context).toFloat(),
                (parent.paddingTop + titleHeight).toFloat(),
                linePaint
            )
            // restore runs only after a save, so save and restore stay balanced when no push
            // happened.
            if (flag) {
                c.restore()
            }
        }
    }

    /**
     * These are mutable and shared by all decorations; a change shows on each list's next draw.
     */
    companion object {
        // 背景色
        var backgroundColor = Color.parseColor("#FFDFDFDF")

        // 字体颜色
        var textColor = Color.parseColor("#FF999999")
    }


}
