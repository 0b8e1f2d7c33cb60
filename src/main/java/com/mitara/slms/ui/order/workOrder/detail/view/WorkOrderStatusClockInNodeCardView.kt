/*
 * Builds a card entirely in code that stacks a header, a rounded countdown strip and a clock-in
 * node view in one vertical container. The header puts a title, which takes the free width, beside
 * a change-plan button that starts hidden. The card only sets layout, padding and colours and
 * never sets the title text, so outside code fills titleView, shows the button and drives the
 * countdown and node views. A click on the button calls onChangePlan, which does nothing until it
 * is replaced.
 */
package com.mitara.slms.ui.order.workOrder.detail.view

import android.content.Context
import android.util.AttributeSet
import android.view.View.GONE
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.LinearLayout
import android.widget.LinearLayout.HORIZONTAL
import android.widget.LinearLayout.VERTICAL
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.mitara.base.ext.dp as dpi
import com.mitara.base.ext.getResColor as getColorFromAttr
import com.mitara.slms.R
import com.mitara.slms.ui.order.workOrder.clockIn.view.ClockInNodeView
import com.mitara.slms.view.countDown.CountDownTextView
import com.mitara.base.ext.setShapeBackgroundColor
import com.mitara.base.ext.setShapeCornerRadius

class WorkOrderStatusClockInNodeCardView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr) {

    /**标题*/
    val titleView: TextView

    /**变更计划*/
    val changePlanButton: TextView

    /**时间进度*/
    val countDownView: CountDownTextView

    /**打卡节点*/
    val clockInNodeView: ClockInNodeView

    /**需要改变计划*/
    var onChangePlan: () -> Unit = {}

    init {
        val contentLayout = LinearLayout(context).apply {
            layoutParams = LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
            orientation = VERTICAL
        }

        // 头部
        val headerLayout = LinearLayout(context).apply {
            layoutParams = LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
            orientation = HORIZONTAL
            setPadding(dpi(15), dpi(12), dpi(15), dpi(12))
        }
        titleView = TextView(context).apply {
            // Zero width with weight 1 makes the title take whatever the button leaves, so a long
            // title cannot push the button off the right edge.
            layoutParams = LinearLayout.LayoutParams(0, WRAP_CONTENT).apply { weight = 1f }
            textSize = 17f
        }
        headerLayout.addView(titleView)
        changePlanButton = TextView(context).apply {
            visibility = GONE
            layoutParams = ViewGroup.LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
            text = "变更计划"
            setTextColor(getColorFromAttr(R.color.brand_main))
            // The lambda reads onChangePlan on each click rather than capturing it once, so
            // assigning a handler after construction still takes effect.
            setOnClickListener { onChangePlan() }
        }
        headerLayout.addView(changePlanButton)
        contentLayout.addView(headerLayout)

        // 时间进度
        countDownView = CountDownTextView(context).apply {
            // With the margins and the padding, the text sits 30dp from each card edge, while the
            // rounded background stays 15dp in, in line with the header padding.
            layoutParams = LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT).apply {
                leftMargin = dpi(15)
                rightMargin = dpi(15)
            }
            setTextColor(getColorFromAttr(R.color.red_main))
            setPadding(dpi(15), dpi(8), dpi(15), dpi(8))
            setShapeCornerRadius(15f)
            setShapeBackgroundColor(getColorFromAttr(R.color.failure_red))
        }
        contentLayout.addView(countDownView)

        // 打卡节点
        clockInNodeView = ClockInNodeView(context).apply {
            layoutParams = ViewGroup.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
            // The top padding of 8dp separates the node view from the countdown strip, and it has
            // no bottom padding.
            setPadding(dpi(15), dpi(8), dpi(15), 0)
        }
        contentLayout.addView(clockInNodeView)

        // The single vertical container is the card's only child, because CardView places direct
        // children as a FrameLayout would.
        addView(contentLayout)
    }

}
