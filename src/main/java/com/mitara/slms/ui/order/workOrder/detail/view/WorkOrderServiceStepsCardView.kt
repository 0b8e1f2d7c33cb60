/*
 * Builds a card entirely in code: a vertical container holding a header row and a ServiceStepsList
 * below it. The header has a fixed title, a hint that takes the spare width, and an add button.
 * The card never sets a click listener on the add button and never makes it visible. Both are left
 * to code holding the public addButton and stepsList, which the card only sizes, pads and
 * attaches.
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
import com.mitara.slms.ui.order.workOrder.serviceSteps.view.ServiceStepsList

class WorkOrderServiceStepsCardView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr) {

    val addButton: TextView
    val stepsList: ServiceStepsList

    init {
        // Used as the card's single child, because CardView lays out direct children as a
        // FrameLayout does and would stack them.
        val contentLayout = LinearLayout(context).apply {
            layoutParams = LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
            orientation = VERTICAL
        }

        // 头部
        val headerLayout = LinearLayout(context).apply {
            layoutParams = LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
            orientation = HORIZONTAL
            setPadding(dpi(15), dpi(12), dpi(15), dpi(8))
        }
        headerLayout.addView(TextView(context).apply {
            layoutParams = LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
            textSize = 17f
            text = "人员处理过程"
        })
        headerLayout.addView(TextView(context).apply {
            // Zero width with weight 1 lets the hint fill the space between the title and the add
            // button, which keeps the button at the right end.
            layoutParams = LinearLayout.LayoutParams(0, WRAP_CONTENT).apply { weight = 1f }
            setPadding(dpi(6), 0, 0, 0)
            textSize = 12f
            setTextColor(getColorFromAttr(R.color.color_999))
            text = "点击可编辑"
        })
        addButton = TextView(context).apply {
            visibility = GONE
            // Plain ViewGroup params carry no weight, so the button keeps its wrapped width inside
            // the horizontal header.
            layoutParams = ViewGroup.LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
            text = "添加服务步骤"
            setTextColor(getColorFromAttr(R.color.brand_main))
        }
        headerLayout.addView(addButton)
        contentLayout.addView(headerLayout)

        // 服务步骤列表
        stepsList = ServiceStepsList(context).apply {
            layoutParams = ViewGroup.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
            setPadding(dpi(15), 0, dpi(15), 0)

            setStepsVisibility(false)
        }
        contentLayout.addView(stepsList)

        // Attached last, after every val has been assigned, so the whole tree is built before the
        // card holds it.
        addView(contentLayout)
    }

}
